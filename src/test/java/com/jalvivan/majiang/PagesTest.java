/*
 * Robolectric tests for four pages the main screen can host: the category tabs, daily reading,
 * famous works and the praise list. Each test builds the page fragment, hosts it in a started
 * MainActivity through host, and reads its lists. Clicking a row is followed by nextStarted, and
 * the launched Intent's target class and extras are checked against the clicked row. Famous works
 * takes its expected names from the same API the page calls, so that test follows whatever data
 * the server holds.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.FamousWorksLearnListActivity;
import com.jalvivan.majiang.ui.activity.PraiseListDetailActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.fragment.ClassifyFragment;
import com.jalvivan.majiang.ui.fragment.ClassifyListFragment;
import com.jalvivan.majiang.ui.fragment.DailyReadingFragment;
import com.jalvivan.majiang.ui.fragment.FamousWorksLearnFragment;
import com.jalvivan.majiang.ui.fragment.PraiseFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Categories, daily reading, famous works, praise list: pages hosted in MainActivity.
 */
public class PagesTest extends AppTestBase {

    /** Hosts the page in the main screen as the app hosts its root fragments. */
    private View host(Fragment page) {
        MainActivity main = startMain();
        main.showHideFragment(page);
        // Idling the main looper lets the pending fragment transaction and first layout run, so
        // the page's view exists before it is returned.
        shadowOf(getMainLooper()).idle();
        return page.getView();
    }

    @Test
    public void classifyPagesListChineseAndForeignBooks() {
        ClassifyFragment classify = new ClassifyFragment();
        View page = host(classify);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // The category page must show exactly two tabs, in this order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("国内", tabs.getTabAt(0).getText().toString());
        assertEquals("国外", tabs.getTabAt(1).getText().toString());
        List<List<String>> grids = Arrays.asList(
                Arrays.asList("麻将入门一本通", "四川麻将实战指南", "麻将牌理精要", "广东麻将技法", "麻将的历史与文化"),
                Arrays.asList("日本立直麻将规则", "美式麻将入门", "新加坡麻将玩法", "国际麻将竞赛规则"));
        int pages = 0;
        // Only ClassifyListFragment children are counted, and other child fragments are skipped;
        // the final check of 2 means there is one book list per tab.
        for (Fragment child : classify.getChildFragmentManager().getFragments()) {
            if (!(child instanceof ClassifyListFragment)) {
                continue;
            }
            pages++;
            RecyclerView grid = child.getView().findViewById(R.id.rv_tab_list);
            // Each list fragment carries its tab position under INDEX in its arguments, so
            // position 0 selects the first expected list and 1 the second; grids must stay in tab
            // order.
            List<String> books = grids.get(child.getArguments().getInt(ClassifyListFragment.INDEX));
            assertEquals(books, rows(grid, books.size(), books.size(), R.id.tv_book_name));
            // Each category grid lays out three books to a row.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
        assertEquals(2, pages);
    }

    @Test
    public void dailyReadingShowsTitleCardAndOpensARow() {
        View page = host(new DailyReadingFragment());
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("牌局中的平常心", "从一张废牌说起"), rows(list, 4, 2, R.id.tv_title));
        // The title card loads separately from the list, so the test waits for its title before it
        // reads the description.
        waitUntil(() -> text(page, R.id.tv_title).equals("每日一句"));
        assertEquals("牌局如人生，不急不躁方能胡大牌。", text(page, R.id.tv_desc));
        // The empty view stays hidden while the list has rows.
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty).getVisibility());
        click(row(list, 1));
        Intent open = nextStarted();
        assertEquals(WebUrlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("从一张废牌说起", open.getStringExtra(WebUrlActivity.TITLE));
        // The URL extra is a path under the test server's base URL.
        assertEquals(server.baseUrl() + "page/LL02", open.getStringExtra(WebUrlActivity.URL));
    }

    @Test
    public void famousWorksListWorksAndOpenTheirItems() {
        View page = host(new FamousWorksLearnFragment());
        RecyclerView list = page.findViewById(R.id.rv_list);
        // Fetches the list the page shows directly from the API with no token, so the expected
        // first name and id come from the server's current data.
        JSONArray works = api("res-ext/list", "{\"param\":{}}", null).getJSONArray("list");
        assertEquals(works.getJSONObject(0).getString("name"), rows(list, works.size(), 1, R.id.tv_name).get(0));
        click(row(list, 0));
        Intent open = nextStarted();
        assertEquals(FamousWorksLearnListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(works.getJSONObject(0).getString("id"), open.getStringExtra("id"));

        // Starts the list screen directly with a fixed id instead of the captured Intent, so its
        // three entries are known in advance.
        FamousWorksLearnListActivity items = start(FamousWorksLearnListActivity.class,
                new Intent(app, FamousWorksLearnListActivity.class).putExtra("id", "TS01"));
        assertEquals(Arrays.asList("认识牌张", "面子与将牌", "第一次胡牌"), rows(items.findViewById(R.id.rv_list), 3, 3, R.id.tv_name));
    }

    @Test
    public void praiseListsItemsAndOpensOne() {
        View page = host(new PraiseFragment());
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("胡牌赞", "好牌赞", "高手赞"), rows(list, 3, 3, R.id.tv_name));
        click(row(list, 2));
        Intent open = nextStarted();
        assertEquals(PraiseListDetailActivity.class.getName(), open.getComponent().getClassName());
        // The praise row is passed whole as a serializable BookListInfo, not as an id string; the
        // third row carries id ZS03.
        assertEquals("ZS03", ((DailyReadingListResponse.BookListInfo) open.getSerializableExtra(PraiseListDetailActivity.PARENT_BEAN)).getId());
    }
}
