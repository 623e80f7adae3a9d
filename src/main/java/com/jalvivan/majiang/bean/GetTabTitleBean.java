/*
 * Request shell: its param type declares no fields, so the request carries no filter values.
 */
package com.jalvivan.majiang.bean;

/**
 * 分类字典列表的请求体
 */
public class GetTabTitleBean {

    private TabTitleListBean param;

    public TabTitleListBean getParam() {
        return param;
    }

    public void setParam(TabTitleListBean param) {
        this.param = param;
    }

    public static class TabTitleListBean {
    }
}
