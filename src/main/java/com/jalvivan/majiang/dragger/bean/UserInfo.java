/*
 * Login parameters. type picks the kind of sign-in and unionInfo names the identity within it,
 * with a nickname, avatar URL and app id alongside.
 */
package com.jalvivan.majiang.dragger.bean;

import java.io.Serializable;

/**
 * 登录参数：type 2 游客，3 微信，4 QQ；unionInfo 为设备 uuid 或第三方用户 id
 */
public class UserInfo implements Serializable {

    /**
     * A primitive int, so an unset type stays 0, which matches none of the documented kinds.
     */
    private int type;
    private String unionInfo;
    private String nickName;
    private String headImgUrl;
    /**
     * Set like the other fields. Nothing in this class validates any of them.
     */
    private String appId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnionInfo() {
        return unionInfo;
    }

    public void setUnionInfo(String unionInfo) {
        this.unionInfo = unionInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
