/*
 * Declares the MVP pair for sending feedback: the presenter submits a FeedBackBean, and the view
 * gets a BaseResponse or an error message.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.FeedBackBean;

public interface HelpFeedbackContract {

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
         * 获取数据成功
         */
        void feedBack(FeedBackBean bean);

    }

}
