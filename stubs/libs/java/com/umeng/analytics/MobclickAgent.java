package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics service: the calls the app makes, recording nothing.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onProfileSignOff() {
    }
}
