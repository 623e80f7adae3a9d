/*
 * Declares the MVP pair for a classification screen, where both a listing and a search by name
 * report through the same BookExtTopListResponse callback.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.response.BookExtTopListResponse;

public interface ClassifyContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BookExtTopListResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * Both methods take only a name string.
     */
    interface Presenter {

        /**
         * 获取数据成功
         */
        void getList(String name);

        /**
         * 查询搜索列表
         */
        void getSearchList(String name);

    }

}
