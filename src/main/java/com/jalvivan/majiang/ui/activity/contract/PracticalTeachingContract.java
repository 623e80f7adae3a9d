/*
 * Declares the MVP pair for a teaching screen that loads tab titles, a top list and a common list,
 * each with a different request bean and response type.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.bean.GetTabTitleBean;
import com.jalvivan.majiang.response.BookListResponse;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.response.TabTitleResponse;

public interface PracticalTeachingContract {

    /**
     * Three result overloads, one per response type; the overload chosen follows the argument's
     * static type.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(ResExtListResponse result);

        /**
         * 获取book数据成功
         */
        void httpCallback(BookListResponse result);

        /**
         * 获取数据成功
         */
        void httpCallback(TabTitleResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * None of the three returns a value; View is the only declared result path.
     */
    interface Presenter  {

        /**
         * 获取数据成功
         */
        void getList(GetResExtTopListBean bean);

        /**
         * 获取数据成功
         */
        void getTitleList(GetTabTitleBean bean);

        /**
         * 获取数据成功
         */
        void getCommonList(GetResExtListBean bean);

    }

}
