package com.youth.banner;

/**
 * Stand-in for the Banner library: page change animations; Default is the plain slide.
 */
public class Transformer {
    public static final Transformer Default = new Transformer();
}
