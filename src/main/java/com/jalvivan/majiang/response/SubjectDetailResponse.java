/*
 * Carries the books of one subject on top of BaseResponse: list holds BookListInfo items with only
 * a name and a cover image address, read through getters, with no id field.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * sub-book/list：专题下的书籍
 */
public class SubjectDetailResponse extends BaseResponse {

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
