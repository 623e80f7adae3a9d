/*
 * Declares the MVP pair for the home screen, which requests a list with a GetResExtTopListBean and
 * receives a ResExtListResponse.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.response.ResExtListResponse;

public interface HomeContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(ResExtListResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * Results come back only through View.
     */
    interface Presenter  {

        /**
         * 获取数据成功
         */
        void getList(GetResExtTopListBean bean);

    }

}
