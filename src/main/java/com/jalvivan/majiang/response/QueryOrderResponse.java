/*
 * Carries one order on top of BaseResponse. VipActivity treats the order as paid only when status
 * equals "PAID" exactly, and only then stores level and dueTime. Any other status, including a
 * null one, counts as unpaid.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * order/{id}：订单状态（"PAID" / "UNPAID"），已支付时带新的会员等级与到期时间
 */
public class QueryOrderResponse extends BaseResponse {

    private OrderInfo result;

    public OrderInfo getResult() {
        return result;
    }

    public static class OrderInfo {
        private String id;
        private String status;
        private String level;
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
