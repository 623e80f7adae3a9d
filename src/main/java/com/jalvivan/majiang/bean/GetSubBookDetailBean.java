/*
 * Nests the subject id under param.
 */
package com.jalvivan.majiang.bean;

/**
 * 专题下的书籍列表：param.subjectId
 */
public class GetSubBookDetailBean {

    private BookListParam param;

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        /**
         * A public field with no accessors, so callers set it directly.
         */
        public String subjectId;
    }
}
