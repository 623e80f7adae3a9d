/*
 * Declares the MVP pair for a list screen: two list requests share GetBookListBean, and a third
 * takes a module id.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetBookListBean;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.response.BookListResponse;

public interface BuddhistScriptureListContract {

    /**
     * Both list requests share one BookListResponse callback, so the callback signature alone does
     * not tell the view which request produced the result.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BookListResponse result);

        /**
         * 获取数据成功
         */
        void httpCallback(BookInfo result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter {

        /**
         * 获取数据成功
         */
        void getRecommondList(GetBookListBean bean);

        /**
         * 获取数据成功
         */
        void getCommonList(GetBookListBean bean);

        /**
         * 创建书库
         */
        void getStar(String moduleId);

    }

}
