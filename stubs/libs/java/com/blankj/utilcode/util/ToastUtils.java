package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for AndroidUtilCode's ToastUtils (its served builds need AndroidX): shows a short
 * Toast on the main thread. Needs init(Application) at start.
 */
public final class ToastUtils {
    private static Application sApp;

    private ToastUtils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static void showShort(final String text) {
        if (sApp == null) {
            throw new IllegalStateException("ToastUtils.init(Application) was not called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApp, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sApp, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
