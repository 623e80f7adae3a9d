/*
 * Adds a result object to the shared envelope. It has no setters, so only deserializing fills it,
 * and it is null when the body lacks that object.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

/**
 * user/me/：当前用户 id、会员等级与到期时间
 */
public class AccountInformationResponse extends BaseResponse {

    private AccountInformationInfo result;

    public AccountInformationInfo getResult() {
        return result;
    }

    public static class AccountInformationInfo {
        private String id;
        private String level;
        /**
         * Kept as a raw string; no date parsing is done here.
         */
        private String dueTime;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getDueTime() {
            return dueTime;
        }
    }
}
