/*
 * Robolectric tests for the teaching tab's typed lists, the video player and the web page screen.
 * TABS and TYPES pair by index, so tab i lists items of TYPES[i], and items() fetches the same
 * page from the API so the tests know what each list should show. pull sends a synthetic drag to
 * the list's parent: a positive dy pulls down to refresh, and a negative dy pulls up to load more.
 * scrollTo first moves the list so the pull acts at the right end. page finds a tab's list
 * fragment by its INDEX argument and waits until its first ten items are bound.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.VideoPlayerActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingFragment;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingListFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teaching tab, video, web page.
 */
public class TeachingTest extends AppTestBase {

    /**
     * The labels shown on the teaching tabs, in order.
     */
    private static final String[] TABS = {"入门秘笈", "四川麻将", "广东麻将", "湖北麻将", "湖南麻将", "贵州麻将", "重庆麻将", "杭州麻将"};
    /**
     * The type code asked for by each tab, matched to TABS by index.
     */
    private static final String[] TYPES = {"RMMJ", "CDMJ", "GDMJ", "HBMJ", "HNMJ", "GZMJ", "CQMJ", "HZMJ"};

    private PracticalTeachingFragment teaching(MainActivity main) {
        // Selecting the teaching tab makes the main screen add its fragment, which is then looked
        // up by class.
        click(main.findViewById(R.id.ll_main_tab1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PracticalTeachingFragment) {
                return (PracticalTeachingFragment) f;
            }
        }
        throw new AssertionError("no teaching tab");
    }

    private static RecyclerView page(PracticalTeachingFragment teaching, int i) {
        for (Fragment f : teaching.getChildFragmentManager().getFragments()) {
            // Matches the child list fragment through the tab index stored in its arguments under
            // INDEX.
            if (f instanceof PracticalTeachingListFragment && f.getArguments().getInt(PracticalTeachingListFragment.INDEX) == i) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                // Ten is the page size that items() asks for, so a full first page holds 10 items;
                // also waiting for a child ensures the rows are laid out.
                waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no page " + i);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    private static JSONArray items(String type, int pageNum) {
        // Builds the request body by hand with the page number, a page size of 10 and the type
        // filter, passing null where logged-in calls pass a token.
        return api("res-ext/list", "{\"pageNum\":" + pageNum + ",\"pageSize\":10,\"param\":{\"type\":\"" + type + "\"}}", null).getJSONArray("list");
    }

    private static void pull(RecyclerView list, int dy) {
        // The drag goes to the list's parent, the layout that handles pull gestures, and starts at
        // its centre.
        View layout = (View) list.getParent();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The y values are down at the centre, a move halfway, a move to the full dy, then up; for
        // example, dy -300 on a 600 px tall layout gives 300, 150, 0, 0.
        float[] ys = {y, y + dy / 2f, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            // The events share one down time and are 20 ms apart, and each is recycled after it is
            // dispatched.
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling 50 ms lets the scroll and the following layout take place.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void teachingTabListsTypesAndOpensRows() {
        MainActivity main = startMain();
        PracticalTeachingFragment teaching = teaching(main);
        TabLayout tabs = teaching.getView().findViewById(R.id.tabLayout);
        assertEquals(TABS.length, tabs.getTabCount());
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], tabs.getTabAt(i).getText().toString());
        }
        RecyclerView list = page(teaching, 0);
        JSONArray rmmj = items("RMMJ", 1);
        assertEquals(10, list.getAdapter().getItemCount());
        // Only laid-out children are compared, in order against the first page of RMMJ items.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(rmmj.getJSONObject(i).getString("name"), title(list.getChildAt(i)));
        }
        // Row 0 opens the video player with the whole item, while rows 1 and 2 open the web screen
        // with name, content and contentType as extras.
        click(list.getChildAt(0));
        Intent video = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("RMMJ01", ((ResExtListResponse.Info) video.getSerializableExtra(VideoPlayerActivity.EXTRA_INFO)).getId());
        for (int row : new int[]{1, 2}) {
            click(list.getChildAt(row));
            Intent web = nextStarted();
            assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(rmmj.getJSONObject(row).getString("name"), web.getStringExtra(WebUrlActivity.TITLE));
            assertEquals(rmmj.getJSONObject(row).getString("content"), web.getStringExtra(WebUrlActivity.URL));
            assertEquals(rmmj.getJSONObject(row).getString("contentType"), web.getStringExtra(WebUrlActivity.TYPE));
        }
    }

    @Test
    public void eachTabListsItsOwnType() {
        PracticalTeachingFragment teaching = teaching(startMain());
        TabLayout tabs = teaching.getView().findViewById(R.id.tabLayout);
        // Goes from the last tab down to tab 1, since tab 0 is covered by the test above.
        for (int i = TYPES.length - 1; i > 0; i--) {
            // The TabLayout's first child holds the tab views, so clicking its child i selects tab
            // i.
            click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            // The 500 ms wait gives the pager time to switch and the page fragment time to load.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            RecyclerView list = page(teaching, i);
            assertEquals(items(TYPES[i], 1).getJSONObject(0).getString("name"), title(list.getChildAt(0)));
        }
    }

    @Test
    public void loadMoreAppendsNextPageAndRefreshRestarts() {
        RecyclerView list = page(teaching(startMain()), 0);
        // With the last of the ten rows in view, an upward pull loads page 2, which adds two items
        // for a total of 12.
        scrollTo(list, 9);
        pull(list, -300);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollTo(list, 11);
        // After scrolling to position 11, the last laid-out row is the second item of page 2.
        assertEquals(items("RMMJ", 2).getJSONObject(1).getString("name"), title(list.getChildAt(list.getChildCount() - 1)));
        // page 3 is empty: the rows and the page count stay, so a further pull asks for page 3 again
        for (int i = 0; i < 2; i++) {
            pull(list, -300);
            settle();
            assertEquals(12, list.getAdapter().getItemCount());
            // The last log entry under tag pageloadMore1 reads 2== after each pull.
            List<ShadowLog.LogItem> asked = ShadowLog.getLogsForTag("pageloadMore1");
            assertEquals("2==", asked.get(asked.size() - 1).msg);
        }
        scrollTo(list, 0);
        // A downward pull from the top refreshes the list back to one page of 10, starting again
        // from the first item.
        pull(list, 300);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("麻将牌的种类与张数", title(list.getChildAt(0)));
    }

    @Test
    public void failedReplyEndsTheRefreshSoTheListStillLoadsMore() throws Exception {
        RecyclerView list = page(teaching(startMain()), 0);
        // Every request now answers code 500, so the refresh pull gets a failed reply.
        HttpServer busy = useApiAnswering(path -> "{\"code\":500,\"msg\":\"服务器忙\"}");
        pull(list, 300);
        settle();
        busy.stop(0);
        // Points the app back at the normal test server before loading more.
        useApi(server.baseUrl());
        scrollTo(list, 9);
        pull(list, -300);
        // Reaching 12 items shows that load more still works after the failed refresh.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void videoPlaysAndPausesOnlyWhenLoggedIn() {
        // Turns the fastjson item into the app's Info bean by passing its JSON text through Gson.
        ResExtListResponse.Info item = new Gson().fromJson(items("RMMJ", 1).getJSONObject(0).toJSONString(), ResExtListResponse.Info.class);
        VideoPlayerActivity player = start(VideoPlayerActivity.class,
                new Intent(app, VideoPlayerActivity.class).putExtra(VideoPlayerActivity.EXTRA_INFO, item));
        assertEquals(item.getName(), ((TextView) player.findViewById(R.id.tv_desc)).getText().toString());
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        // The item's content is used as the video path.
        assertEquals(item.getContent(), video.getVideoPath());
        View cover = player.findViewById(R.id.fl_cover_layout);
        // Without login, tapping the cover opens LoginActivity and playback does not start.
        click(cover);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());

        logIn();
        click(cover);
        // After login, one tap starts playback and hides the cover and start icon; a second tap
        // pauses and shows the start icon again.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, player.findViewById(R.id.iv_cover).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv_player_start).getVisibility());
        click(cover);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_player_start).getVisibility());

        // played to the end: the view hides, and a tap shows it again as it plays
        View view = player.findViewById(R.id.videoView);
        // Calls the player's completion listener directly, passing null as the MediaPlayer.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.GONE, view.getVisibility());
        click(cover);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    private WebView web(String url, String title, String type) {
        // Starts the web screen with URL, title and type extras and checks that the title bar
        // shows the title.
        WebUrlActivity page = start(WebUrlActivity.class, new Intent(app, WebUrlActivity.class)
                .putExtra(WebUrlActivity.URL, url).putExtra(WebUrlActivity.TITLE, title).putExtra(WebUrlActivity.TYPE, type));
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title_middle)).getText().toString());
        return page.findViewById(R.id.webView);
    }

    @Test
    public void webPageLoadsUrlShowsTitleAndCallsGetFromAndroid() {
        String url = items("RMMJ", 1).getJSONObject(2).getString("content");
        // With type "2" the content is loaded as a URL, with JavaScript enabled.
        WebView view = web(url, "什么是顺子刻子和杠", "2");
        ShadowWebView web = shadowOf(view);
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // Calling onPageFinished by hand runs the page-finished hook, which loads a javascript:
        // URL calling getFromAndroid with the company name and app name joined by a comma.
        web.getWebViewClient().onPageFinished(view, url);
        String names = app.getString(R.string.company_name) + "," + app.getString(R.string.app_name);
        assertEquals("javascript:getFromAndroid(\"" + names + "\")", web.getLastLoadedUrl());
    }

    @Test
    public void htmlTypeLoadsDataAndBundledPagesDefineGetFromAndroid() throws Exception {
        String html = items("RMMJ", 1).getJSONObject(1).getString("content");
        ShadowWebView web = shadowOf(web(html, "认识万条筒三种花色", "4"));
        // With type "4" the content is HTML, loaded through loadDataWithBaseURL as text/html.
        assertEquals(html, web.getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
        // Each bundled agreement page must define getFromAndroid, so that the hook's call has a
        // function to run.
        for (String name : new String[]{"PrivacyAgreement.html", "UserLicenseAgreement.html", "PrivacyGuidelines.html"}) {
            try (InputStream in = app.getAssets().open(name)) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(name, page.contains("function getFromAndroid("));
            }
        }
    }
}
