/*
 * ifPay is kept as text, not a boolean, and stays null when missing.
 */
package com.jalvivan.majiang.bean;

/**
 * app-v/check 返回的 appConfig 文本，ifPay 为会员开关
 */
public class AppConfigBean {

    private String ifPay;

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
    }
}
