/*
 * Carries one boolean wxPay flag, which stays false until setWxPay is called.
 */
package com.jalvivan.majiang.bean;

public class WxPayMessageBean {

    private boolean wxPay=false;

    public boolean isWxPay() {
        return wxPay;
    }

    public void setWxPay(boolean wxPay) {
        this.wxPay = wxPay;
    }
}
