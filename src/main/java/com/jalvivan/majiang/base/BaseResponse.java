/*
 * Envelope that every response type extends, holding code and msg.
 */
package com.jalvivan.majiang.base;

/**
 * 接口返回的公共外层：code 为 200 表示成功，msg 为提示信息
 */
public class BaseResponse {

    private int code;
    private String msg;

    public boolean isSuccess() {
        // A body without a code leaves it at 0, which reads as failure.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
