/*
 * Carries the member level list on top of BaseResponse. VipActivity fills up to three plan cards
 * from list in its order and shows price and originalPrice as given after a ¥ sign, with no
 * arithmetic. It sends the chosen item's id when ordering; months is not read there.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * member-level/list：会员等级
 */
public class MemberLevelResponse extends BaseResponse {

    private List<MemberLevelInfo> list;

    public List<MemberLevelInfo> getList() {
        return list;
    }

    public static class MemberLevelInfo {
        private String id;
        private String name;
        private String price;
        private String originalPrice;
        private int months;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getMonths() {
            return months;
        }
    }
}
