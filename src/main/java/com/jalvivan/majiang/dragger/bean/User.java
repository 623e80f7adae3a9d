/*
 * Wraps the login parameters under param. Like UserInfo, it is Serializable.
 */
package com.jalvivan.majiang.dragger.bean;

import java.io.Serializable;

/**
 * user/login 的请求体
 */
public class User implements Serializable {

    private UserInfo param;

    public UserInfo getParam() {
        return param;
    }

    public void setParam(UserInfo param) {
        this.param = param;
    }
}
