/*
 * Carries an audio list reply on top of BaseResponse: list holds one BookListInfo per entry with
 * name, stDesc, lookCount and coverImgUrl, all read-only through getters.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * res-ext/list：音频列表
 */
public class BuddhistSoundListResponse extends BaseResponse {

    private List<BookListInfo> list;

    public List<BookListInfo> getList() {
        return list;
    }

    public static class BookListInfo {
        private String name;
        private String stDesc;
        /**
         * lookCount is a primitive int, so an entry that never had it set reads 0, not null.
         */
        private int lookCount;
        private String coverImgUrl;

        public String getName() {
            return name;
        }

        public String getStDesc() {
            return stDesc;
        }

        public int getLookCount() {
            return lookCount;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
