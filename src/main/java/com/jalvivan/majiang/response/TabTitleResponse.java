/*
 * Carries the category tags on top of BaseResponse as TabTitleInfo pairs.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * dict/list：分类标签，name 为显示文字，value 为分类代码
 */
public class TabTitleResponse extends BaseResponse {

    private List<TabTitleInfo> list;

    public List<TabTitleInfo> getList() {
        return list;
    }

    public static class TabTitleInfo {
        private String name;
        private String value;

        /**
         * The no-argument constructor leaves name and value null.
         */
        public TabTitleInfo() {
        }

        /**
         * Builds a tag in code; with no setters, a tag never changes after construction.
         */
        public TabTitleInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
