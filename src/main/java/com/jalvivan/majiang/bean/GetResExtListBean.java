/*
 * Paged resource query. pageNum and pageSize sit at the top level, beside param, which holds the
 * three string filters.
 */
package com.jalvivan.majiang.bean;

/**
 * 资源列表查询：按 type、level、parentId 过滤；pageNum 从 1 开始，不设分页则返回全部
 */
public class GetResExtListBean {

    /**
     * Boxed Integer rather than int, so the page fields can stay null for the unpaged case, where
     * an int would default to 0.
     */
    private Integer pageNum;
    private Integer pageSize;
    private BookListParam param;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    /**
     * Shares its name with the nested classes in the other beans but is a separate class. Its
     * three filters are strings and stay null until set.
     */
    public static class BookListParam {
        private String type;
        private String level;
        private String parentId;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }
}
