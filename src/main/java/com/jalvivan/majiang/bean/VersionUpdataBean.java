/*
 * Version check request that nests an immutable pair of appId and version under param.
 */
package com.jalvivan.majiang.bean;

/**
 * 版本检查的请求体：appId 与当前版本名（如 "1.1.0"）
 */
public class VersionUpdataBean {

    private VersionUpdataInfo param;

    public VersionUpdataInfo getParam() {
        return param;
    }

    public void setParam(VersionUpdataInfo param) {
        this.param = param;
    }

    /**
     * Has no setters and no no-arg constructor, so it can only be built through the two-argument
     * constructor.
     */
    public static class VersionUpdataInfo {
        private String appId;
        private String version;

        public VersionUpdataInfo(String appId, String version) {
            this.appId = appId;
            this.version = version;
        }

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }
    }
}
