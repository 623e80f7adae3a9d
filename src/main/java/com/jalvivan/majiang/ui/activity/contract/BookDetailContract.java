/*
 * Declares the MVP pair for a book detail screen, pairing a book lookup by id and a library change
 * with the View callbacks that report them.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.RemoveBookBean;
import com.jalvivan.majiang.response.BookInfo;

public interface BookDetailContract {

    /**
     * A result passed with static type BaseResponse selects the BaseResponse overload, even if the
     * object is a subtype.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(BookInfo result);

        /**
         * 加入书库成功
         */
        void httpCallback(BaseResponse result);


        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter {

        /**
         * 获取数据成功
         */
        void getBookInfo(String bookId);

        /**
         * 加入书库成功
         */
        void addWithRemoveBook(RemoveBookBean bean);

    }

}
