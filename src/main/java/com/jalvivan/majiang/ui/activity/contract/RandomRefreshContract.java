/*
 * Declares the MVP pair for a screen with a parameterless refresh and an add-to-shelf call,
 * answered through BookInfo and BaseResponse callbacks.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.RemoveBookBean;
import com.jalvivan.majiang.response.BookInfo;

public interface RandomRefreshContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BookInfo result);

        /**
         * 添加数据成功
         */
        void httpCallback(BaseResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * addBookShelf reuses RemoveBookBean as its request type.
     */
    interface Presenter  {

        /**
         * 获取数据成功
         */
        void refresh();

        /**
         * 添加加入书库
         */
        void addBookShelf(RemoveBookBean removeBookBean);

    }

}
