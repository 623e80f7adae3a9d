/*
 * Wraps the feedback text under param, so content sits one level down.
 */
package com.jalvivan.majiang.bean;

/**
 * 意见反馈的请求体
 */
public class FeedBackBean {

    private FeedBackParam param;

    public FeedBackParam getParam() {
        return param;
    }

    public void setParam(FeedBackParam param) {
        this.param = param;
    }

    public static class FeedBackParam {
        /**
         * No length or blank check is done here; the text is stored as given.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
