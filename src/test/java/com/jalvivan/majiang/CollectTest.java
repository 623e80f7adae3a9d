/*
 * Drives the collection screen against the API server: each test logs in a new user, stars
 * resources through the API, starts CollectActivity and reads the two pages' lists until they
 * match the expected titles. Rows are read from the RecyclerView's laid-out children, and a
 * visible empty text counts as no rows (null), so waits can tell the empty state apart from a list
 * that has not filled yet. Removal goes through the edit toggle, a choose control and the remove
 * button.
 */
package com.jalvivan.majiang;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.majiang.ui.activity.CollectActivity;
import com.jalvivan.majiang.ui.fragment.CollectDailyReadingFragment;
import com.jalvivan.majiang.ui.fragment.CollectPraiseFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Collection.
 */
public class CollectTest extends AppTestBase {

    /**
     * Titles the daily-reading page is expected to show, in order, for the starred ids LL01 and
     * LL02; PRAISE below does the same for ZS01 and ZS02.
     */
    private static final List<String> DAILY = Arrays.asList("牌局中的平常心", "从一张废牌说起");
    private static final List<String> PRAISE = Arrays.asList("胡牌赞", "好牌赞");

    /**
     * Each id is starred with a token-bearing POST to res/<id>/1/ before the screen starts, so the
     * first load already sees the stars; any code other than 200 fails the test at once. With no
     * ids the user has nothing starred.
     */
    private CollectActivity startCollect(String... starred) {
        String token = logIn();
        for (String id : starred) {
            assertEquals(200, api("res/" + id + "/1/", "{}", token).getIntValue("code"));
        }
        return start(CollectActivity.class);
    }

    /**
     * Both pages exist once the activity is set up, so a missing one is an assertion failure
     * rather than a null view.
     */
    private static <T extends Fragment> View page(CollectActivity collect, Class<T> cls) {
        for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The row titles the page shows; null while the empty text shows instead. */
    private static List<String> rows(View page, int titleId) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        // While the empty text shows, the list is ignored and null is returned.
        if (page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        // Only children currently laid out are read; a hidden list gives an empty list, not null.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    @Test
    public void removingAllStarredShowsTheEmptyText() {
        CollectActivity collect = startCollect("LL01", "LL02");
        View daily = page(collect, CollectDailyReadingFragment.class);
        waitUntil(() -> DAILY.equals(rows(daily, R.id.tv_title)));
        // The bottom choose bar stays hidden until tv_edit on the activity turns on edit mode.
        assertEquals(View.GONE, daily.findViewById(R.id.ll_bottom_choose).getVisibility());
        click(collect.findViewById(R.id.tv_edit));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_bottom_choose).getVisibility());
        click(daily.findViewById(R.id.tv_all_choose1));
        click(daily.findViewById(R.id.tv_remove));
        waitUntil(() -> rows(daily, R.id.tv_title) == null);
        // The server's star list is checked too, so the removal must have reached the API and not
        // only the screen.
        assertEquals(0, api("res-ext/star-list", "{\"param\":{}}", (String) prefs.getValue("token", "")).getJSONArray("list").size());
    }

    @Test
    public void removingOneRowLeavesTheOtherOnBothPages() {
        CollectActivity collect = startCollect("LL01", "LL02", "ZS01", "ZS02");
        View daily = page(collect, CollectDailyReadingFragment.class);
        View praise = page(collect, CollectPraiseFragment.class);
        waitUntil(() -> DAILY.equals(rows(daily, R.id.tv_title)));
        click(collect.findViewById(R.id.tv_edit));
        removeFirst(daily);
        // subList(1, 2) is the second title alone, which is all that should remain after row 0
        // goes.
        waitUntil(() -> DAILY.subList(1, 2).equals(rows(daily, R.id.tv_title)));
        ((TabLayout) collect.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The praise rows are only waited for after tab 1 is selected.
        waitUntil(() -> PRAISE.equals(rows(praise, R.id.tv_chapter_name)));
        removeFirst(praise);
        waitUntil(() -> PRAISE.subList(1, 2).equals(rows(praise, R.id.tv_chapter_name)));
    }

    /**
     * Chooses only the first laid-out row, then removes it; the page must already be in edit mode.
     */
    private static void removeFirst(View page) {
        RecyclerView list = page.findViewById(R.id.rv_list);
        click(list.getChildAt(0).findViewById(R.id.iv_choose));
        click(page.findViewById(R.id.tv_remove));
    }

    @Test
    public void nothingStarredShowsTheEmptyText() {
        CollectActivity collect = startCollect();
        View daily = page(collect, CollectDailyReadingFragment.class);
        View praise = page(collect, CollectPraiseFragment.class);
        waitUntil(() -> rows(daily, R.id.tv_title) == null && rows(praise, R.id.tv_chapter_name) == null);
    }
}
