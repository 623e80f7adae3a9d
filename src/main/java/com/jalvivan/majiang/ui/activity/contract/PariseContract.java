/*
 * Declares the MVP pair for a list screen with two list requests, collect and music, plus a batch
 * collect-state change.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;

public interface PariseContract {

    /**
     * Both list requests report through the single DailyReadingListResponse overload, so the
     * callback signature does not say which list arrived.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(DailyReadingListResponse result);

        /**
         * 取消收藏成功
         */
        void httpCallback(BaseResponse baseResponse);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * All three requests take a bean, and none returns a value.
     */
    interface Presenter {

        /**
         * 获取数据成功
         */
        void getCollectList(GetResExtListBean bean);

        /**
         * 获取数据成功
         */
        void getMusicList(GetResExtListBean bean);

        /**
         * 取消收藏成功
         */
        void changeCollectStateList(ChangeCollectStateListBean bean);

    }

}
