/*
 * Holds one param object that carries a resid string and an int starType; the nested fields are
 * public and also reachable through getters and setters, and param stays null until set.
 */
package com.jalvivan.majiang.bean;

public class ChangeCollectBean {

    private CollectBean param;

    public CollectBean getParam() {
        return param;
    }

    public void setParam(CollectBean param) {
        this.param = param;
    }

    public static class CollectBean {

        public String resid;
        public int starType;

        public String getResid() {
            return resid;
        }

        public void setResid(String resid) {
            this.resid = resid;
        }

        public int getStarType() {
            return starType;
        }

        public void setStarType(int starType) {
            this.starType = starType;
        }
    }
}
