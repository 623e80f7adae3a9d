/*
 * Carries a teaching resource list on top of BaseResponse. Each Info keeps contentType as a String
 * code, so callers compare strings and read content according to it. Info is Serializable, so one
 * item can be passed whole through an Intent extra.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * res-ext/list、res-ext/top-list：教学资源列表
 */
public class ResExtListResponse extends BaseResponse {

    private List<Info> list;

    public List<Info> getList() {
        return list;
    }

    public static class Info implements Serializable {
        private String id;
        private String name;
        /**
         * 视频地址、网页地址或 HTML 文本，见 contentType
         */
        private String content;
        /**
         * "1" 视频，"2" 网页地址，"4" HTML 文本
         */
        private String contentType;
        /**
         * createTime is raw text; no format is applied or checked here.
         */
        private String createTime;
        /**
         * time is a primitive int, so a missing value reads 0.
         */
        private int time;
        private String coverImgUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTime() {
            return time;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
