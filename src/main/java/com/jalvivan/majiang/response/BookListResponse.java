/*
 * Carries a book list reply on top of BaseResponse: list holds one BookListInfo per book, and each
 * item offers only a name and a cover image address through getters.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * 书籍列表（书架、推荐、最新）
 */
public class BookListResponse extends BaseResponse {

    private List<BookListInfo> list;

    public List<BookListInfo> getList() {
        return list;
    }

    public static class BookListInfo {
        private String name;
        private String coverImgUrl;

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
