/*
 * Declares the MVP pair for special subjects: a list request in two overloads and a detail
 * request, each kind with its own response type.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.GetSubBookDetailBean;
import com.jalvivan.majiang.response.SubjectDetailResponse;
import com.jalvivan.majiang.response.SubjectResponse;

public interface SpecialSubjectContract {

    interface View extends BaseMvpCallback {

        /**
         * 获取数据成功
         */
        void httpCallback(SubjectResponse result);

        /**
         * 获取数据成功
         */
        void httpCallback(SubjectDetailResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    /**
     * getList has a no-argument form and one taking a boolean, and implementers must provide both.
     */
    interface Presenter  {

        /**
         * 获取数据成功
         */
        void getList();

        /**
         * 获取数据成功
         */
        void getList(boolean type);

        /**
         * 获取数据成功
         */
        void getDetail(GetSubBookDetailBean getSubBookDetailBean);

    }

}
