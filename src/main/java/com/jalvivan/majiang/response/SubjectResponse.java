/*
 * Carries the subject list on top of BaseResponse; each BookListInfo has id, name and coverImgUrl,
 * all read-only. It is a separate nested class from the same-named items in other responses, so
 * the types cannot be swapped.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * subject/list：专题
 */
public class SubjectResponse extends BaseResponse {

    private List<BookListInfo> list;

    public List<BookListInfo> getList() {
        return list;
    }

    public static class BookListInfo {
        private String id;
        private String name;
        private String coverImgUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
