/*
 * Declares the MVP pair for the daily reading screen, with a parameterless title request and a
 * list request, each answered through its own response type.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;

public interface DailyReadingContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(DailyReadingListResponse result);

        /**
         * 获取数据成功
         */
        void httpCallback(DailyReadingTitleResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * getTitle needs no input; getList takes its filters in a GetResExtListBean.
     */
    interface Presenter {

        /**
         * 获取数据成功
         */
        void getTitle();

        /**
         * 获取数据成功
         */
        void getList(GetResExtListBean getResExtListBean);

    }

}
