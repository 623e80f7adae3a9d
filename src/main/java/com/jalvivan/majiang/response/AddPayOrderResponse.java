/*
 * Envelope plus the new order's id and price.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * order/：新建订单的 id 与金额
 */
public class AddPayOrderResponse extends BaseResponse {

    private OrderInfo result;

    public OrderInfo getResult() {
        return result;
    }

    public static class OrderInfo {
        private String id;
        /**
         * The price stays a string, so nothing is rounded here; convert it wherever arithmetic is
         * needed.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }
    }
}
