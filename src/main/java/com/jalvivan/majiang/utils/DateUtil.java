/*
 * Formats a count of seconds as minutes and seconds.
 */
package com.jalvivan.majiang.utils;

import java.util.Locale;

public class DateUtil {

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15".
     */
    public static String secondToMill(int seconds) {
        // Minutes are not wrapped into hours: 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
