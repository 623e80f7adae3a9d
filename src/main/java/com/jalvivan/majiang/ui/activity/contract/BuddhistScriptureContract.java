/*
 * Declares the MVP pair for loading tab titles: the presenter takes a GetTabTitleBean and the view
 * receives a TabTitleResponse or an error text.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetTabTitleBean;
import com.jalvivan.majiang.response.TabTitleResponse;

public interface BuddhistScriptureContract {

    /**
     * httpError carries only a message string.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(TabTitleResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter {

        /**
         * 获取数据成功
         */
        void getTitleList(GetTabTitleBean bean);

    }

}
