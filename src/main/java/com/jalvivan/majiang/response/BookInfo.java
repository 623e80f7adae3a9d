/*
 * Single-item response whose result holds id, name, author and cover URL, with no setters.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * 单本书籍（book-ext/{id}、book-ext/random）或单个资源（res-ext/{id}）
 */
public class BookInfo extends BaseResponse {

    private BookResult result;

    public BookResult getResult() {
        return result;
    }

    public static class BookResult {
        /**
         * Unlike the entries in the book list response, this result includes an id.
         */
        private String id;
        private String name;
        private String author;
        private String coverImgUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
