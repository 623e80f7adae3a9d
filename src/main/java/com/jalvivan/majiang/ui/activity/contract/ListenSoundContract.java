/*
 * Declares the MVP pair for a list screen that sends a GetResExtListBean and receives a
 * DailyReadingListResponse or an error message.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;

public interface ListenSoundContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(DailyReadingListResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * Same request and result types as FamousWorksContract, without the refresh overload.
     */
    interface Presenter  {

        /**
         * 获取数据成功
         */
        void getList(GetResExtListBean bean);

    }

}
