package com.youth.banner;

/**
 * Stand-in for the Banner library: indicator positions. One caller passes the literal 6 for CENTER.
 */
public class BannerConfig {
    public static final int CENTER = 6;
}
