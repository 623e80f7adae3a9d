package com.jalvivan.majiang.base;

/**
 * Marker of every contract View.
 */
public interface BaseMvpCallback {
}
