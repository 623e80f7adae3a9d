/*
 * Declares a minimal MVP pair whose single list request reports back through an untyped Object
 * callback.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;

public interface CenterContract {

    /**
     * Implementers must cast the Object result themselves.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(Object result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter  {

        /**
         * 获取数据成功
         */
        void getList();

    }

}
