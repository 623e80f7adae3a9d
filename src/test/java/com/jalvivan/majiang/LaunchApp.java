/*
 * Walks the app from its launcher entry the way a user would, under Robolectric with native
 * graphics so the saved screenshot has real pixels. The launcher activity comes from the package
 * manager's launch intent, and the activity it starts during setup is built as the main screen.
 * Dialogs offering tv_agree are agreed to, the main content is waited on, three tabs are clicked,
 * and the visible texts are printed before the decor view is drawn into a PNG.
 */
package com.jalvivan.majiang;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does: the launcher activity, then the main screen it opens;
 * agrees to the privacy dialog, switches the tabs, prints what the screen shows and saves a
 * screenshot. Run by Launch; its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is not hard-coded: it is read from the launch intent, loaded by name
        // and cast to Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The launcher must start another activity during its setup; otherwise next is null here.
        Intent next = shadowOf(app).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        // Each showing dialog that holds tv_agree has its texts printed and is agreed to; other
        // dialogs are left alone.
        for (Dialog privacy : ShadowDialog.getShownDialogs()) {
            if (privacy.isShowing() && privacy.findViewById(R.id.tv_agree) != null) {
                System.out.println("--- privacy dialog ---");
                print(privacy.getWindow().getDecorView());
                privacy.findViewById(R.id.tv_agree).performClick();
            }
        }
        ViewGroup content = main.findViewById(R.id.fl_main_content);
        // Polls up to 100 times 100 ms, about 10 s, for a first child in fl_main_content, idling
        // the main looper so replies from background threads get delivered.
        for (int i = 0; i < 100 && content.getChildCount() == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A further fixed 2 s of idling lets later replies fill the tab before anything is
        // printed.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("tabs loaded: " + content.getChildCount());
        // The clicks end on ll_main_tab, so that tab is the one printed and captured.
        int[] tabs = {R.id.ll_main_tab1, R.id.ll_main_tab4, R.id.ll_main_tab};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            shadowOf(getMainLooper()).idle();
            System.out.println("tab " + main.getResources().getResourceEntryName(tab) + " selected: " + main.findViewById(tab).isSelected());
        }
        System.out.println("--- main screen ---");
        View decor = main.getWindow().getDecorView();
        print(decor);
        // The app.screenshot system property can override the path; mkdirs creates the parent
        // folders when missing.
        File file = new File(System.getProperty("app.screenshot", "target/screenshots/launch.png"));
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Hidden views and their whole subtree are skipped; non-empty TextView texts are printed
        // depth first in child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
