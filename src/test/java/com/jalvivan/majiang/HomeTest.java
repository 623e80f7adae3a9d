/*
 * Checks the home tab of MainActivity after the guest login: the three banner pages show the
 * expected mipmap images, the category grid shows eight titles in order, and the article list
 * matches res-ext/top-list fetched straight from the API. Tapping an article must start
 * WebUrlActivity with that item's name, content and contentType as extras, and tapping a grid cell
 * must switch to the teaching tab with its pager on the cell's index. Legacy graphics mode lets a
 * bitmap's description name the resource it came from.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home: banner, category grid, article list (legacy graphics: bitmaps name their resource).
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeTest extends AppTestBase {

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void homeShowsBannerGridAndTopListAndOpensAnArticle() {
        MainActivity main = startMain();
        // The Banner's first child is used as its ViewPager; its count of 3 matches the images
        // array below.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        String[] images = {"banner", "banner1", "banner2"};
        for (int i = 0; i < images.length; i++) {
            // Jumping without animation and idling 50 ms lets the pager lay out the page.
            pager.setCurrentItem(i, false);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            ImageView[] shown = new ImageView[1];
            for (int c = 0; c < pager.getChildCount(); c++) {
                // The page on screen is the child whose left edge equals the scroll offset: on a
                // 1080-pixel-wide pager, item 1 sits at left 1080 when scrollX is 1080.
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    shown[0] = (ImageView) pager.getChildAt(c);
                }
            }
            // the image arrives from Glide's own threads
            waitUntil(() -> shown[0].getDrawable() != null);
            String bitmap = shadowOf(((BitmapDrawable) shown[0].getDrawable()).getBitmap()).getDescription();
            // The trailing space keeps "mipmap/banner " from also matching banner1 or banner2.
            assertTrue(bitmap, bitmap.contains("mipmap/" + images[i] + " "));
        }

        RecyclerView grid = main.findViewById(R.id.rv_grid);
        String[] categories = {"入门秘笈", "四川麻将", "广东麻将", "湖北麻将", "湖南麻将", "贵州麻将", "重庆麻将", "杭州麻将"};
        // The child count must equal all eight categories, so every cell is laid out without
        // scrolling.
        assertEquals(categories.length, grid.getChildCount());
        for (int i = 0; i < categories.length; i++) {
            assertEquals(categories[i], title(grid.getChildAt(i)));
        }

        // The expected rows are fetched from the API directly rather than hard-coded.
        JSONArray top = api("res-ext/top-list", "{\"param\":{}}", null).getJSONArray("list");
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The list fills from a background reply, so its size is waited for before any row is
        // read.
        waitUntil(() -> list.getChildCount() == top.size());
        for (int i = 0; i < top.size(); i++) {
            assertEquals(top.getJSONObject(i).getString("name"), title(list.getChildAt(i)));
        }
        // Only the first two rows are tapped; nextStarted takes each started intent off the queue,
        // so each check reads the intent from its own tap.
        for (int i : new int[]{0, 1}) {
            click(list.getChildAt(i));
            Intent web = nextStarted();
            JSONObject item = top.getJSONObject(i);
            assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(item.getString("name"), web.getStringExtra(WebUrlActivity.TITLE));
            assertEquals(item.getString("content"), web.getStringExtra(WebUrlActivity.URL));
            assertEquals(item.getString("contentType"), web.getStringExtra(WebUrlActivity.TYPE));
        }
    }

    @Test
    public void categoryTapOpensTeachingOnThatPage() {
        MainActivity main = startMain();
        ViewPager pages = null;
        // The teaching pager is found through its fragment, which startMain has already waited
        // for.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PracticalTeachingFragment) {
                pages = f.getView().findViewById(R.id.viewPager);
            }
        }
        RecyclerView grid = main.findViewById(R.id.rv_grid);
        // Indices 3, 7 and 0 cover a middle cell, the last cell and the first; ll_main_tab is
        // clicked at the start of each round to return to home, since the previous tap left it.
        for (int i : new int[]{3, 7, 0}) {
            click(main.findViewById(R.id.ll_main_tab));
            click(grid.getChildAt(i));
            assertEquals(i, pages.getCurrentItem());
            assertTrue(pages.isShown());
            // The tap must also move the selected state from ll_main_tab to ll_main_tab1.
            assertTrue(main.findViewById(R.id.ll_main_tab1).isSelected());
            assertFalse(main.findViewById(R.id.ll_main_tab).isSelected());
        }
    }
}
