/*
 * Robolectric tests for app start, the guest login that loads the tabs, switching bottom tabs, and
 * leaving the main screen with back. Start state is kept in prefs: startNumber counts launches;
 * after a guest start uuid, token, MemberUser and level are set; and openComment records that the
 * review prompt was used. Tests that need a failing or slow network point the app at another
 * address through useApi or useApiAnswering. The shown helper finds the single visible app
 * fragment and fails if two are visible at once.
 */
package com.jalvivan.majiang;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.SplashActivity;
import com.jalvivan.majiang.ui.fragment.HomeFragment;
import com.jalvivan.majiang.ui.fragment.MineFragment;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, bottom tabs, back on the main screen.
 */
public class StartTest extends AppTestBase {

    private Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Library fragments are left out by the package prefix check; only fragments that are
            // added, not hidden and have a view are counted. The method returns null when none
            // matches.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                    && fragment.getClass().getName().startsWith("com.jalvivan")) {
                assertNull("one tab shown", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void launcherCountsStartLogsInAsGuestAndShowsHome() {
        // Uses the package manager's launch Intent so the splash screen starts as it would from
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = start(SplashActivity.class, launch);
        // A first launch leaves startNumber at 1, and the splash screen finishes after starting
        // MainActivity.
        assertEquals(1, prefs.getValue("startNumber", 0));
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = start(MainActivity.class, next);
        // The privacy dialog is found through its agree button.
        assertNotNull("privacy dialog", dialogWith(R.id.tv_agree));
        // The tab fragments are added only after login completes, so at least three fragments
        // means the tabs have loaded.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
        String uuid = (String) prefs.getValue("uuid", "");
        assertFalse(uuid.isEmpty());
        assertFalse(((String) prefs.getValue("token", "")).isEmpty());
        assertFalse(((String) prefs.getValue("MemberUser", "")).isEmpty());
        // A guest account is stored with level "0", and the home tab is both shown and selected.
        assertEquals("0", prefs.getValue("level", ""));
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.ll_main_tab).isSelected());
    }

    @Test
    public void refusedLoginLoadsNoTabs() {
        // a logged-in user whose login type is neither WeChat nor QQ sends no union info
        prefs.putValue("isLogin", true);
        prefs.putValue("userId", "someone");
        prefs.putValue("loginType", "Weibo");
        MainActivity main = start(MainActivity.class);
        settle();
        // No token is stored and no tab fragment is added.
        assertEquals("", prefs.getValue("token", ""));
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void unreachableServerSaysSoAndLoadsNoTabs() throws Exception {
        // Binding port 0 takes a free port; once the socket is closed nothing listens there, so
        // every request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            useApi("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        MainActivity main = start(MainActivity.class);
        // The failure is reported with the R.string.erro toast.
        waitUntil(() -> app.getString(R.string.erro).equals(toast()));
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void tabsShowTheirPageAndMarkOnlyThemselves() {
        MainActivity main = startMain();
        // The second tab is GONE here, so the loop below never clicks it.
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_tab2).getVisibility());
        // The tabs are visited in the order tab1, tab4, home, so each click changes the selection;
        // tabs and pages pair by index.
        int[] tabs = {R.id.ll_main_tab1, R.id.ll_main_tab4, R.id.ll_main_tab};
        Class<?>[] pages = {PracticalTeachingFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertTrue(pages[i].isInstance(shown(main)));
            // Only the clicked tab is selected, and every other tab, the hidden tab2 included, is
            // not.
            for (int tab : new int[]{R.id.ll_main_tab, R.id.ll_main_tab1, R.id.ll_main_tab2, R.id.ll_main_tab4}) {
                assertEquals(tab == tabs[i], main.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void tabTappedBeforeTheAccountReplyStillLoadsTheTabs() throws Exception {
        CountDownLatch account = new CountDownLatch(1);
        // Login answers at once with a token, user/me/ blocks on the latch until the test releases
        // it, and any other path gets code 500.
        HttpServer slow = useApiAnswering(path -> {
            if (path.endsWith("user/login")) {
                return "{\"code\":200,\"result\":\"slow-token\"}";
            }
            if (path.endsWith("user/me/")) {
                try {
                    account.await();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return "{\"code\":200,\"result\":{\"id\":\"slow-user\",\"level\":\"0\"}}";
            }
            return "{\"code\":500}";
        });
        try {
            MainActivity main = start(MainActivity.class);
            // Once the token is stored, login has been handled and the account request is waiting
            // on the latch.
            waitUntil(() -> "slow-token".equals(prefs.getValue("token", "")));
            // Mine is tapped while the account reply is still held back, and only then is the
            // reply released.
            click(main.findViewById(R.id.ll_main_tab4));
            account.countDown();
            waitUntil(() -> main.getSupportFragmentManager().getFragments().size() >= 3);
            // Even after the early tap on Mine, the page shown once the tabs load is home.
            assertTrue(shown(main) instanceof HomeFragment);
        } finally {
            // Counting down again in finally frees a blocked server thread if an assertion failed
            // earlier, and stop(0) closes the server without a delay.
            account.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void backGoesHomeUnlessThirdStartAsksForAReview() {
        MainActivity main = startMain();
        main.onBackPressed();
        // On a normal start, back launches the home screen Intent and finishes the activity.
        assertEquals(Intent.CATEGORY_HOME, nextStarted().getCategories().iterator().next());
        assertTrue(main.isFinishing());

        // With startNumber at 3, back shows the review dialog instead of leaving.
        prefs.putValue("startNumber", 3);
        MainActivity third = startMain();
        third.onBackPressed();
        Dialog review = dialogWith(R.id.tv_h);
        assertNotNull(review);
        assertFalse(third.isFinishing());
        click(review.findViewById(R.id.tv_h));
        // The rate button shows the no-store toast here and still stores openComment as false.
        assertEquals("暂无应用商店", toast());
        assertEquals(false, prefs.getValue("openComment", true));

        // rated once: back goes home
        third.onBackPressed();
        // Once openComment is false, back shows no dialog and finishes.
        assertNull(dialogWith(R.id.tv_h));
        assertTrue(third.isFinishing());
    }

    @Test
    public void reviewDialogExitGoesHomeAndFinishes() {
        prefs.putValue("startNumber", 3);
        MainActivity main = startMain();
        main.onBackPressed();
        // The review dialog's tv_crjj button also goes to the home screen and finishes.
        click(dialogWith(R.id.tv_crjj).findViewById(R.id.tv_crjj));
        assertEquals(Intent.CATEGORY_HOME, nextStarted().getCategories().iterator().next());
        assertTrue(main.isFinishing());
    }
}
