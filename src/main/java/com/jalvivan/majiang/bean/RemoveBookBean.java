/*
 * Wraps a RemoveParams object under param, which holds a book id, a created start and end time,
 * and a star value; param is null until setParam is called.
 */
package com.jalvivan.majiang.bean;

public class RemoveBookBean {
    private RemoveParams param;

    public RemoveParams getParam() {
        return param;
    }

    public void setParam(RemoveParams param) {
        this.param = param;
    }


    public static class RemoveParams{
        private String bookId;
        /**
         * Both time bounds are kept as raw strings, with no parsing and no check that the start
         * comes before the end.
         */
        private String createEndTime;
        private String createStartTime;
        /**
         * An int, so a star that was never set reads as 0 rather than as absent.
         */
        private int star;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getCreateEndTime() {
            return createEndTime;
        }

        public void setCreateEndTime(String createEndTime) {
            this.createEndTime = createEndTime;
        }

        public String getCreateStartTime() {
            return createStartTime;
        }

        public void setCreateStartTime(String createStartTime) {
            this.createStartTime = createStartTime;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
