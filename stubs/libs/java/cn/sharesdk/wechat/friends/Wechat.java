package cn.sharesdk.wechat.friends;

/**
 * Stand-in for the ShareSDK service: the WeChat (friends) platform's name.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
