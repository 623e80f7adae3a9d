/*
 * Declares the MVP pair for the book store screen, covering banners, the store list and a daily
 * motto, each with its own response type.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.response.BannerListResponse;
import com.jalvivan.majiang.response.BookStoreListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;

public interface BookStoreContract {

    /**
     * Each result type has its own httpCallback overload, so a new response type needs a new
     * overload here and in every implementer.
     */
    interface View extends BaseMvpCallback {

        /**
         * 获取banner位置成功
         */
        void httpCallback(BannerListResponse result);

        /**
         * 获取书城数据
         */
        void httpCallback(BookStoreListResponse result);

        /**
         * 获取推荐banner数据
         */
        void httpCallback(DailyReadingTitleResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * getMottoDaily has two overloads, with and without a loadData flag, and implementers must
     * supply both.
     */
    interface Presenter {

        /**
         * 获取banner位置成功
         */
        void getBanner();

        /**
         * 获取书城数据
         */
        void getBookStoreList();

        /**
         * 获取推荐位置成功
         */
        void getMottoDaily(boolean loadData);

        /**
         * 获取推荐位置成功
         */
        void getMottoDaily();

    }

}
