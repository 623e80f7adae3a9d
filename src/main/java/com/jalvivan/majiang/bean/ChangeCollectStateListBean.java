/*
 * One request changes several resources at once: every id in resIdList gets the same starType.
 */
package com.jalvivan.majiang.bean;

import java.util.List;

/**
 * 批量收藏/取消收藏：starType 1 收藏，2 取消
 */
public class ChangeCollectStateListBean {

    private BookListParam param;

    public BookListParam getParam() {
        return param;
    }

    public void setParam(BookListParam param) {
        this.param = param;
    }

    public static class BookListParam {
        /**
         * A primitive int, so an unset starType stays 0, which matches neither documented value.
         */
        private int starType;
        private List<String> resIdList;

        public int getStarType() {
            return starType;
        }

        public void setStarType(int starType) {
            this.starType = starType;
        }

        public List<String> getResIdList() {
            return resIdList;
        }

        public void setResIdList(List<String> resIdList) {
            this.resIdList = resIdList;
        }
    }
}
