/*
 * Carries the app check reply on top of BaseResponse in one VersionUpdataInfo: appConfig stays
 * unparsed JSON text, recAccountList holds receiving accounts told apart by payerType, and updateV
 * wraps the download address. Every field is read-only through getters, so reading a flag from
 * appConfig means parsing that text first.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * app-v/check：配置、收款账号；有新版本时 updateV 带下载地址
 */
public class VersionUpdataResponse extends BaseResponse {

    private VersionUpdataInfo result;

    public VersionUpdataInfo getResult() {
        return result;
    }

    public static class VersionUpdataInfo {
        /**
         * JSON 文本，如 {"ifPay":"1"}
         */
        private String appConfig;
        private List<RecAccountList> recAccountList;
        private UpdateVInfo updateV;
        private String vRemark;
        /**
         * "1" 为强制更新
         */
        private String vType;

        public String getAppConfig() {
            return appConfig;
        }

        public List<RecAccountList> getRecAccountList() {
            return recAccountList;
        }

        public UpdateVInfo getUpdateV() {
            return updateV;
        }

        public String getvRemark() {
            return vRemark;
        }

        public String getvType() {
            return vType;
        }
    }

    public static class RecAccountList {
        /**
         * "ALI" 或 "WX"
         */
        private String payerType;
        private String id;

        public String getPayerType() {
            return payerType;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * UpdateVInfo holds only url. getUpdateV returns null when updateV was never set, so check it
     * before calling getUrl.
     */
    public static class UpdateVInfo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
