package cn.sharesdk.wechat.moments;

/**
 * Stand-in for the ShareSDK service: the WeChat moments platform's name.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
