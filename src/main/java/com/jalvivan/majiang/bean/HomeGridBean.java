/*
 * Immutable: both values come only from the constructor, and there are no setters.
 */
package com.jalvivan.majiang.bean;

/**
 * 首页分类格子：标题与图标资源 id
 */
public class HomeGridBean {

    private String title;
    /**
     * Held as an int id; the icon is not loaded here.
     */
    private int resIcon;

    public HomeGridBean(String title, int resIcon) {
        this.title = title;
        this.resIcon = resIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getResIcon() {
        return resIcon;
    }
}
