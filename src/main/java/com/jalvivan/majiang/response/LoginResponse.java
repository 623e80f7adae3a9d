/*
 * Carries the login reply on top of BaseResponse, with result as one String and no setter.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * user/login：result 为 token
 */
public class LoginResponse extends BaseResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
