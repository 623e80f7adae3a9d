/*
 * Carries a single-object reply on top of BaseResponse: result is one TitleInfo with name,
 * content, bgImgUrl and createTime, all read-only. createTime is kept as text, so a caller that
 * needs a date must parse it with the documented pattern.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * motto/daily：每日一句
 */
public class DailyReadingTitleResponse extends BaseResponse {

    private TitleInfo result;

    public TitleInfo getResult() {
        return result;
    }

    public static class TitleInfo {
        private String name;
        private String content;
        private String bgImgUrl;
        /**
         * 格式 yyyy-MM-dd HH:mm:ss
         */
        private String createTime;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
