/*
 * The order fields sit inside a nested param object, so levelId and payType appear one level below
 * the top of the request.
 */
package com.jalvivan.majiang.bean;

/**
 * 创建订单的请求体：会员等级 id 与支付方式（"WX"）
 */
public class AddPayOrderBean {

    private OrderParam param;

    public OrderParam getParam() {
        return param;
    }

    public void setParam(OrderParam param) {
        this.param = param;
    }

    /**
     * Holds the order fields. A bean whose param is never set carries no order fields at all.
     */
    public static class OrderParam {
        private String levelId;
        private String payType;

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
