/*
 * Declares the settings MVP pair, whose only request is a parameterless logout, with a
 * BaseResponse callback and an error-string callback.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;

public interface SettingContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BaseResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter  {

        /**
         * 登出
         */
        void logOut();

    }

}
