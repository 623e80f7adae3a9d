/*
 * Book query filter nested under param. Both fields are strings, and either may stay null.
 */
package com.jalvivan.majiang.bean;

/**
 * 书籍列表查询：ifCn "1" 国内 / "0" 国外，或按书名关键字 searchKey
 */
public class GetBookExtTopListBean {

    private BookListParam param;

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        private String ifCn;
        /**
         * Independent of ifCn. Nothing in this bean stops both fields being set, or both being
         * null.
         */
        private String searchKey;

        public String getIfCn() {
            return ifCn;
        }

        public void setIfCn(String ifCn) {
            this.ifCn = ifCn;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }
    }
}
