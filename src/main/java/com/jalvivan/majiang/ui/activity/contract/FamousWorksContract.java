/*
 * Declares the MVP pair for a works list screen with one list result type and a string error.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;

public interface FamousWorksContract {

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

    interface Presenter {

        /**
         * 获取数据成功
         */
        void getList(GetResExtListBean getResExtListBean);

        /**
         * The same request with a refresh flag; what the flag changes is left to the presenter
         * implementation.
         */
        void getList(GetResExtListBean getResExtListBean, boolean refresh);

    }

}
