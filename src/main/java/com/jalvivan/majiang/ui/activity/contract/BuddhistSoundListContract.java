/*
 * Declares the MVP pair for a list screen: a list request, a lookup by module id and a
 * collect-state change, with three typed result callbacks and one error callback.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.response.DailyReadingListResponse;

public interface BuddhistSoundListContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(DailyReadingListResponse result);

        /**
         * 获取创建书库成功
         */
        void httpCallback(BookInfo result);

        /**
         * 收藏成功
         */
        void httpCallback(BaseResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * changeCollect passes both the item id and the new state as plain strings.
     */
    interface Presenter {

        /**
         * 获取数据成功
         */
        void getList(GetResExtListBean bean);

        /**
         * 创建书库
         */
        void getStar(String moduleId);

        /**
         * 更改收藏状态
         */
        void changeCollect(String id, String state);

    }

}
