/*
 * Robolectric tests for the book store page and the screens it opens: search, daily motto, random
 * book, listening list and subjects. The store page is hosted in a started MainActivity, while the
 * other screens are started on their own with the extras their callers would pass. Most expected
 * names are fixed to the test server's data. The random book and the shelf are checked against
 * lists fetched through api instead, so they follow whatever the server returns. Starring the
 * random book needs a login first, and the shelf is then read back with the token that logIn
 * returns.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivan.majiang.adapter.BookStoreAdapter;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.ListenSoundActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.MottoDailyActivity;
import com.jalvivan.majiang.ui.activity.PraiseListDetailActivity;
import com.jalvivan.majiang.ui.activity.RandomRefreshBookActivity;
import com.jalvivan.majiang.ui.activity.SearchActivity;
import com.jalvivan.majiang.ui.activity.SpecialSubjectDetailActivity;
import com.jalvivan.majiang.ui.activity.SpecialSubjectListActivity;
import com.jalvivan.majiang.ui.fragment.BookStoreFragment;
import com.jalvivan.majiang.ui.fragment.DrawLotsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Book store, search, daily motto, random book, listening, subjects.
 */
public class StoreTest extends AppTestBase {

    /**
     * Names of the Chinese books in the order the server returns them; the store's second section
     * must list exactly these.
     */
    private static final List<String> CN_BOOKS = Arrays.asList("麻将入门一本通", "四川麻将实战指南", "麻将牌理精要", "广东麻将技法", "麻将的历史与文化");

    @Test
    public void bookStoreShowsBannerMottoSectionsAndOpensItsShortcuts() {
        MainActivity main = startMain();
        BookStoreFragment store = new BookStoreFragment();
        main.showHideFragment(store);
        // Idling runs the fragment transaction so that store.getView() is ready.
        shadowOf(getMainLooper()).idle();
        View page = store.getView();
        RecyclerView sections = page.findViewById(R.id.rv_list);
        // The four section titles are checked in order: subjects, Chinese, free listening,
        // foreign.
        assertEquals(Arrays.asList("专题", "中华传统", "免费听书", "国外经典"), rows(sections, 4, R.id.tv_title));
        waitUntil(() -> text(page, R.id.tv_book_name).equals("每日一句"));
        assertEquals("牌局如人生，不急不躁方能胡大牌。", text(page, R.id.tv_book_desc));
        // The banner's first child is its ViewPager; its adapter appears only after the banner
        // data arrives, so the test waits for it before counting the two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getAdapter().getCount());
        rows(row(sections, 0).findViewById(R.id.rv_list), 3, 0);
        assertEquals(CN_BOOKS, rows(row(sections, 1).findViewById(R.id.rv_list), 5, R.id.tv_book_name));
        assertEquals(Arrays.asList("麻将入门听书", "地方玩法听书", "麻将故事听书"), rows(row(sections, 2).findViewById(R.id.rv_list), 3, R.id.tv_book_name));
        RecyclerView foreign = row(sections, 3).findViewById(R.id.rv_list);
        // The foreign section loads on its own, so the test waits for four items and a bound first
        // row before reading it.
        waitUntil(() -> foreign.getAdapter().getItemCount() == 4 && foreign.findViewHolderForAdapterPosition(0) != null);
        assertEquals("日本立直麻将规则", text(row(foreign, 0), R.id.tv_book_name));
        // the two "more" buttons tell the Chinese row (true) from the foreign one (false)
        List<Boolean> more = new ArrayList<>();
        ((BookStoreAdapter) sections.getAdapter()).setOnClickIfChineseMoreListener(more::add);
        // Each click on a more button adds one Boolean to the list, so the order of the clicks
        // sets the expected order.
        click(row(sections, 1).findViewById(R.id.tv_more));
        click(row(sections, 3).findViewById(R.id.tv_more));
        assertEquals(Arrays.asList(true, false), more);

        // Each shortcut shares its index with the screen it must open.
        int[] shortcuts = {R.id.tv_mode1, R.id.tv_mode3, R.id.tv_mod4};
        Class<?>[] screens = {MottoDailyActivity.class, RandomRefreshBookActivity.class, ListenSoundActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            click(page.findViewById(shortcuts[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        EditText search = page.findViewById(R.id.edit_search);
        search.setText("四川");
        // Firing the IME search action starts SearchActivity with the typed key under SEARCH_KEY,
        // and the field is cleared afterwards.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent searching = nextStarted();
        assertEquals(SearchActivity.class.getName(), searching.getComponent().getClassName());
        assertEquals("四川", searching.getStringExtra(SearchActivity.SEARCH_KEY));
        assertEquals("", search.getText().toString());

        // tv_mode switches the main screen to the draw lots tab: tab2 becomes selected and the
        // store fragment is hidden.
        click(page.findViewById(R.id.tv_mode));
        assertTrue(main.findViewById(R.id.ll_main_tab2).isSelected());
        assertTrue(store.isHidden());
        boolean drawShown = false;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The flag becomes true if any DrawLotsFragment is visible.
            drawShown |= fragment instanceof DrawLotsFragment && !fragment.isHidden();
        }
        assertTrue(drawShown);
    }

    @Test
    public void searchListsMatchingBooksThreeARow() {
        SearchActivity search = start(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra(SearchActivity.SEARCH_KEY, "四川"));
        RecyclerView list = search.findViewById(R.id.rv_list);
        // Searching for this key matches a single book, shown in a three-column grid with the key
        // as the title.
        assertEquals(Arrays.asList("四川麻将实战指南"), rows(list, 1, R.id.tv_book_name));
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("四川", text(search.getWindow().getDecorView(), R.id.tv_title_middle));
    }

    @Test
    public void mottoDailyShowsTextNameDateAndPicture() {
        MottoDailyActivity motto = start(MottoDailyActivity.class);
        View root = motto.getWindow().getDecorView();
        // Waits for the motto reply; the date, text and name all come from the test server's data.
        waitUntil(() -> text(root, R.id.tv_date).equals("2024-05-20"));
        assertEquals("牌局如人生，不急不躁方能胡大牌。", text(root, R.id.tv_book_desc));
        assertEquals("每日一句", text(root, R.id.tv_book_name));
        ImageView cover = motto.findViewById(R.id.iv_cover);
        // The cover image loads asynchronously, so the test only waits until a drawable is set.
        waitUntil(() -> cover.getDrawable() != null);
    }

    @Test
    public void randomBookNeedsLoginToStarAndThenIsTaken() {
        RandomRefreshBookActivity random = start(RandomRefreshBookActivity.class);
        // Refresh swaps the refresh layout for the add-book layout once a book has been shown.
        click(random.findViewById(R.id.tv_refresh));
        waitUntil(() -> random.findViewById(R.id.ll_add_book_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, random.findViewById(R.id.ll_refresh_layout).getVisibility());
        String name = text(random.getWindow().getDecorView(), R.id.tv_book_name);
        JSONObject book = null;
        // Scans the full book list for the shown name; the last match wins, and book stays null if
        // no name matches.
        for (Object o : api("book-ext/list", "{\"param\":{}}", null).getJSONArray("list")) {
            book = name.equals(((JSONObject) o).getString("name")) ? (JSONObject) o : book;
        }
        assertEquals(book.getString("author"), text(random.getWindow().getDecorView(), R.id.tv_book_author));

        TextView add = random.findViewById(R.id.tv_add_book_shelf);
        // Without login, the star button opens LoginActivity and stays enabled.
        click(add);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(add.isEnabled());

        // logIn returns the token that is used below to read the shelf.
        String token = logIn();
        click(add);
        // After a logged-in star the button text changes and the button is disabled, so the book
        // cannot be taken twice.
        waitUntil(() -> "领取完成".equals(add.getText().toString()));
        assertFalse(add.isEnabled());
        JSONArray shelf = api("book/star-list", "{\"param\":{}}", token).getJSONArray("list");
        // The shelf then holds exactly one book, the one that was shown.
        assertEquals(1, shelf.size());
        assertEquals(book.getString("id"), shelf.getJSONObject(0).getString("id"));
    }

    @Test
    public void listeningListsItemsAndOpensTheirChildren() {
        ListenSoundActivity listen = start(ListenSoundActivity.class);
        RecyclerView list = listen.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("麻将入门听书", "地方玩法听书", "麻将故事听书"), rows(list, 3, R.id.tv_name));
        click(row(list, 1));
        Intent open = nextStarted();
        assertEquals(PraiseListDetailActivity.class.getName(), open.getComponent().getClassName());
        // The listening row is passed as a serializable BookListInfo; the second row has id TS02.
        assertEquals("TS02", ((DailyReadingListResponse.BookListInfo) open.getSerializableExtra(PraiseListDetailActivity.PARENT_BEAN)).getId());

        PraiseListDetailActivity detail = start(PraiseListDetailActivity.class, open);
        // The detail screen lists that item's chapters and shows its name as the title.
        assertEquals(Arrays.asList("四川血战", "广东推倒胡", "杭州财神"), rows(detail.findViewById(R.id.rv_list), 3, R.id.tv_chapter_name));
        assertEquals("地方玩法听书", text(detail.getWindow().getDecorView(), R.id.tv_title_middle));
    }

    @Test
    public void subjectsListAndOpenTheirBooks() {
        SpecialSubjectListActivity subjects = start(SpecialSubjectListActivity.class);
        RecyclerView list = subjects.findViewById(R.id.rv_list);
        assertEquals(Arrays.asList("新手必读", "地方玩法", "海外麻将"), rows(list, 3, R.id.tv_book_name));
        click(row(list, 1));
        Intent open = nextStarted();
        assertEquals(SpecialSubjectDetailActivity.class.getName(), open.getComponent().getClassName());
        // The subject screen receives the clicked subject's name and id as separate string extras.
        assertEquals("地方玩法", open.getStringExtra(SpecialSubjectDetailActivity.EXTRA_NAME));
        assertEquals("S02", open.getStringExtra(SpecialSubjectDetailActivity.EXTRA_ID));

        SpecialSubjectDetailActivity detail = start(SpecialSubjectDetailActivity.class, open);
        // The subject detail lists only that subject's books and uses its name as the title.
        assertEquals(Arrays.asList("四川麻将实战指南", "广东麻将技法"), rows(detail.findViewById(R.id.rv_list), 2, R.id.tv_book_name));
        assertEquals("地方玩法", text(detail.getWindow().getDecorView(), R.id.tv_title_middle));
    }
}
