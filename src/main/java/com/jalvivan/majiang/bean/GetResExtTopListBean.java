/*
 * Request whose param class declares no fields, so even a set param carries no filter values.
 */
package com.jalvivan.majiang.bean;

/**
 * 首页推荐资源列表的请求体
 */
public class GetResExtTopListBean {

    private BookListParam param;

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
    }
}
