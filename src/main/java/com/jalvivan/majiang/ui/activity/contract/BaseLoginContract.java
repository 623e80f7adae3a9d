/*
 * Declares the login screen's MVP pair: the presenter starts login and account lookups, and the
 * view receives their results or an error message.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.dragger.bean.User;
import com.jalvivan.majiang.response.AccountInformationResponse;
import com.jalvivan.majiang.response.LoginResponse;

public interface BaseLoginContract {

    /**
     * Two httpCallback overloads, picked by the response's static type.
     */
    interface View extends BaseMvpCallback {

        /**
         * 登录成功
         */
        void httpCallback(LoginResponse result);

        /**
         * 获取用户信息
         */
        void httpCallback(AccountInformationResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * These methods return nothing; results reach the screen only through View.
     */
    interface Presenter  {

        /**
         * 登录
         */
        void login(User user);

        /**
         * 获取用户信息
         */
        void getAccountInformation();

    }

}
