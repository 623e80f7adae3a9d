/*
 * Book list response: list holds the name, author and cover URL of each book.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * book-ext/list、book-ext/top-list：书籍列表
 */
public class BookExtTopListResponse extends BaseResponse {

    private List<BannerListInfo> list;

    public List<BannerListInfo> getList() {
        return list;
    }

    /**
     * Named like the banner entry class but a separate type with book fields, so the two are not
     * interchangeable.
     */
    public static class BannerListInfo {
        private String name;
        private String author;
        private String coverImgUrl;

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
