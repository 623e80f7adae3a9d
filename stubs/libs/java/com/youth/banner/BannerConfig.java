package com.youth.banner;

/**
 * Stand-in for the Banner library: indicator positions.
 */
public class BannerConfig {
    public static final int CENTER = 6;
}
