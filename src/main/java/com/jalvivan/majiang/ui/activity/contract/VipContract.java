/*
 * Declares both sides of the VIP request flow. The presenter asks for member levels, creates an
 * order or queries one. The view gets each result through the httpCallback overload that matches
 * its response type, or gets httpError on failure.
 */
package com.jalvivan.majiang.ui.activity.contract;

import com.jalvivan.majiang.base.BaseMvpCallback;
import com.jalvivan.majiang.bean.AddPayOrderBean;
import com.jalvivan.majiang.response.AddPayOrderResponse;
import com.jalvivan.majiang.response.MemberLevelResponse;
import com.jalvivan.majiang.response.QueryOrderResponse;

/**
 * Member levels, order creation and the order's state each answer through their own overload.
 */
public interface VipContract {

    /**
     * Java picks the overload at compile time from the argument's static type, so each new
     * response type needs its own method here.
     */
    interface View extends BaseMvpCallback {

        /**
         * 会员等级
         */
        void httpCallback(MemberLevelResponse result);

        /**
         * 创建订单成功
         */
        void httpCallback(AddPayOrderResponse result);

        /**
         * 查询订单
         */
        void httpCallback(QueryOrderResponse result);

        /**
         * 网络请求出错，特殊处理可让子类复写
         */
        void httpError(String msg);

    }

    interface Presenter {

        /**
         * 获取会员等级
         */
        void getMemberLevel();

        /**
         * 创建订单
         */
        void addPayOrder(AddPayOrderBean bean);

        /**
         * 查询订单
         */
        void queryOrder(String id);

    }

}
