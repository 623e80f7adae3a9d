package com.jalvivan.majiang.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app market: its package, and the label and icon the market dialog shows.
 */
public class MarketPkgsBean {
    private String pkgName;
    private String name;
    private Drawable icon;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
