package com.jalvivan.majiang.utils;

/**
 * App-wide constants and settings.
 */
public class Constants {

    public static final String NET_ERROR = "网络不可用，请检查网络设置";

    /**
     * The API base URL is a setting: system property majiang.api.url, defaulting to this machine.
     */
    public static String getBaseUrl() {
        return System.getProperty("majiang.api.url", "http://127.0.0.1:8080/");
    }
}
