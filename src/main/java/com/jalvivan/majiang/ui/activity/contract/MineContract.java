/*
 * Declares the MVP pair for the personal page, covering a version check with VersionUpdataBean and
 * logout.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.VersionUpdataBean;
import com.jalvivan.majiang.response.VersionUpdataResponse;

public interface MineContract {

    /**
     * A VersionUpdataResponse argument selects its own overload; a value typed as BaseResponse
     * selects the other.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BaseResponse result);

        /**
         * 获取版本数据成功
         */
        void httpCallback(VersionUpdataResponse result);


        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter  {

        /**
         * 获取数据成功
         */
        void settingVersion(VersionUpdataBean bean);

        /**
         * 登出
         */
        void logOut();

    }

}
