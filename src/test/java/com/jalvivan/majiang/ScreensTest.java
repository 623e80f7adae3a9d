/*
 * Robolectric tests for the about screen, help and feedback, and the draw lots page. The about and
 * feedback screens are reached the way a user reaches them: fromMine clicks the fourth bottom tab,
 * then a row, and the test starts the activity from the Intent that click produced. Sent feedback
 * is checked against the test server's record of what it received. Drawn lots are compared with
 * the lots bundled in draw_lots.json, so the expected text follows that asset. The draw test
 * registers a fake media length for the sound before the page opens, so the simulated player ends
 * after 3000 ms.
 */
package com.jalvivan.majiang;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jalvivan.majiang.bean.DrawLotsBean;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.AboutUsActivity;
import com.jalvivan.majiang.ui.activity.HelpFeedbackActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.SignOffActivitiy;
import com.jalvivan.majiang.ui.fragment.DrawLotsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us, help and feedback, draw lots.
 */
public class ScreensTest extends AppTestBase {

    /** Opens a row of the Mine tab and returns the screen it starts. */
    private Intent fromMine(int rowId) {
        MainActivity main = startMain();
        // Selecting the Mine tab first brings its page, and with it the row, into view before the
        // row is clicked.
        click(main.findViewById(R.id.ll_main_tab4));
        click(main.findViewById(rowId));
        return nextStarted();
    }

    @Test
    public void aboutUsShowsAppNameVersionAndCompany() {
        AboutUsActivity about = start(AboutUsActivity.class, fromMine(R.id.rl_gywm));
        View root = about.getWindow().getDecorView();
        assertEquals("麻将教学", text(root, R.id.tv_app_name));
        assertEquals("1.1.0", text(root, R.id.tv_version));
        assertEquals("麻将教学工作室", text(root, R.id.tv_company_name));
    }

    @Test
    public void feedbackSendsTypedTextThanksAndCloses() {
        HelpFeedbackActivity feedback = start(HelpFeedbackActivity.class, fromMine(R.id.rl_bzfk));
        // Adding nanoTime makes the text unique for each run, so contains() can only match this
        // test's submission.
        String typed = "希望增加更多地方玩法 " + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.et_content)).setText(typed);
        click(feedback.findViewById(R.id.tv_submit));
        // Sending runs asynchronously; the test waits for the activity to finish before it checks
        // the server and the toast.
        waitUntil(feedback::isFinishing);
        assertTrue(server.feedbacks().contains(typed));
        assertEquals("感谢您的反馈", toast());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNotSent() {
        // Logs in first and opens the screen directly, so only the blank-content check can stop
        // the submission.
        logIn();
        HelpFeedbackActivity feedback = start(HelpFeedbackActivity.class);
        int before = server.feedbacks().size();
        // Both an empty string and a spaces-only string must be refused, so whitespace-only text
        // counts as empty.
        for (String blank : new String[]{"", "   "}) {
            ((EditText) feedback.findViewById(R.id.et_content)).setText(blank);
            click(feedback.findViewById(R.id.tv_submit));
            settle();
            assertEquals("请输入反馈内容", toast());
            // For each refused attempt the server's count of feedback stays the same and the
            // screen stays open.
            assertEquals(before, server.feedbacks().size());
            assertFalse(feedback.isFinishing());
        }
    }

    private View drawLots(MainActivity main) {
        // The second tab's button is GONE on the main screen, so the tab is selected by calling
        // onSelectedTab2 directly and the looper is idled to apply it.
        main.onSelectedTab2();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.ll_main_tab2).isSelected());
        // Returns the first DrawLotsFragment that is not hidden, and fails with an AssertionError
        // when none is shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DrawLotsFragment && !fragment.isHidden()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("draw lots not shown");
    }

    private static Animatable gif(View page) {
        // The gif ImageView's drawable is cast to Animatable so the test can ask whether the
        // animation is running.
        return (Animatable) ((ImageView) page.findViewById(R.id.iv_draw_lots_gif)).getDrawable();
    }

    private DrawLotsBean.DrawContentBean lotNamed(String name) throws Exception {
        // Parses the bundled asset with fastjson on every call and returns the lot whose name
        // matches exactly; try-with-resources closes the stream.
        try (InputStream in = app.getAssets().open("draw_lots.json")) {
            DrawLotsBean lots = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), DrawLotsBean.class);
            for (DrawLotsBean.DrawContentBean lot : lots.getList()) {
                if (lot.getName().equals(name)) {
                    return lot;
                }
            }
        }
        throw new AssertionError("no lot " + name);
    }

    @Test
    public void drawLotsNeedsLoginThenSoundShowsALotThatOpensItsReading() throws Exception {
        Uri sound = Uri.parse("android.resource://" + app.getPackageName() + "/raw/" + R.raw.longyin);
        // Registers a 3000 ms duration for the longyin raw resource URI; the waits below of 1500
        // ms and then 2000 ms fall on either side of that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = startMain();
        View page = drawLots(main);
        View draw = page.findViewById(R.id.tv_draw_lot);
        View lot = page.findViewById(R.id.fl_draw_lots_content_layout);

        // Without login, a draw opens LoginActivity, and even 5 seconds later the draw button is
        // still shown and no lot has appeared.
        click(draw);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, draw.getVisibility());
        assertEquals(View.GONE, lot.getVisibility());

        logIn();
        click(draw);
        assertEquals(View.GONE, draw.getVisibility());
        // Once logged in, the draw button hides and the gif runs while the sound plays.
        assertTrue(gif(page).isRunning());
        // At 1500 ms the 3000 ms sound is still playing, so the lot is still hidden; at 3500 ms in
        // total it has ended, the lot shows and the gif stops.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("sound still playing", View.GONE, lot.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, lot.getVisibility());
        assertFalse(gif(page).isRunning());
        // The lot is looked up by the name shown on the page, and every later check compares the
        // page with that lot's fields.
        DrawLotsBean.DrawContentBean shown = lotNamed(text(page, R.id.tv_vertica4));
        assertEquals(shown.getSubTitle(), text(page, R.id.tv_vertica3));
        // The content holds two parts separated by ';': part 1 goes to tv_vertical and part 0 to
        // tv_vertica2.
        assertEquals(shown.getContent().split(";")[1], text(page, R.id.tv_vertical));
        assertEquals(shown.getContent().split(";")[0], text(page, R.id.tv_vertica2));

        click(page.findViewById(R.id.tv_open_draw_lots));
        Intent open = nextStarted();
        assertEquals(SignOffActivitiy.class.getName(), open.getComponent().getClassName());
        // The lot travels to the reading screen as a serializable extra under "bean".
        DrawLotsBean.DrawContentBean passed = (DrawLotsBean.DrawContentBean) open.getSerializableExtra("bean");
        assertEquals(shown.getName(), passed.getName());
        SignOffActivitiy reading = start(SignOffActivitiy.class, open);
        assertEquals(shown.getAnalysis(), text(reading.getWindow().getDecorView(), R.id.tv_content));
        RecyclerView rows = reading.findViewById(R.id.rv_list);
        assertEquals(shown.getSuggestions().size(), rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The first suggestion row shows its title followed by a full-width colon, with the result
        // in the second text view.
        assertEquals(shown.getSuggestions().get(0).getTitle() + "：", text(first, R.id.tv_text));
        assertEquals(shown.getSuggestions().get(0).getResult(), text(first, R.id.tv_text1));

        // Tapping the background closes the lot and its open button and brings back the draw
        // button.
        click(page.findViewById(R.id.view_bg));
        assertEquals(View.GONE, lot.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_open_draw_lots).getVisibility());
        assertEquals(View.VISIBLE, draw.getVisibility());
    }
}
