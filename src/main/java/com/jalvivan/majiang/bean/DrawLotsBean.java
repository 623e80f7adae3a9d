/*
 * Tree of draw results read from JSON. The outer list holds one entry per result, each with its
 * texts and a list of titled suggestions. The inner classes implement Serializable, so a single
 * entry can travel in an Intent or Bundle, while the outer wrapper does not implement it.
 */
package com.jalvivan.majiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * assets/draw_lots.json 的签文列表（fastjson 解析）
 */
public class DrawLotsBean {

    /**
     * The parser fills fields through these setters by key name. A key missing from the JSON
     * leaves its field null.
     */
    private List<DrawContentBean> list;

    public List<DrawContentBean> getList() {
        return list;
    }

    public void setList(List<DrawContentBean> list) {
        this.list = list;
    }

    /**
     * Static, so the parser can create entries without an outer instance.
     */
    public static class DrawContentBean implements Serializable {
        private String name;
        private String subTitle;
        /**
         * 两句签文，以 ";" 分隔
         */
        private String content;
        private String analysis;
        private List<SuggestionsDTO> suggestions;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public List<SuggestionsDTO> getSuggestions() {
            return suggestions;
        }

        public void setSuggestions(List<SuggestionsDTO> suggestions) {
            this.suggestions = suggestions;
        }

        /**
         * Also Serializable, because serializing a DrawContentBean writes its suggestions list and
         * would throw NotSerializableException on any element that is not serializable.
         */
        public static class SuggestionsDTO implements Serializable {
            private String title;
            private String result;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
