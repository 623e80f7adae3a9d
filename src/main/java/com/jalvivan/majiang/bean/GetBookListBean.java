/*
 * Holds only the ifCn filter under param. A bean without param carries no filter.
 */
package com.jalvivan.majiang.bean;

/**
 * 书籍列表（书架、推荐、最新）的请求体
 */
public class GetBookListBean {

    private BookListParam param;

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        /**
         * Text, not a boolean, just like the ifCn in the other book query beans.
         */
        private String ifCn;

        public String getIfCn() {
            return ifCn;
        }

        public void setIfCn(String ifCn) {
            this.ifCn = ifCn;
        }
    }
}
