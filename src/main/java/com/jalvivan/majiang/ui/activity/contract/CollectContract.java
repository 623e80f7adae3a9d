/*
 * Declares the MVP pair for the collection screen: fetching the list, and changing the collect
 * state of the items listed in a ChangeCollectStateListBean in one request.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;

public interface CollectContract {

    /**
     * The list result and the state-change result use separate overloads, DailyReadingListResponse
     * and BaseResponse, chosen by static type.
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

    interface Presenter {

        /**
         * 获取数据成功
         */
        void getList(GetResExtListBean bean);

        /**
         * 取消收藏成功
         */
        void changeCollectStateList(ChangeCollectStateListBean bean);

    }

}
