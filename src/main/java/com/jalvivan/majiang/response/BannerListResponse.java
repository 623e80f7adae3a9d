/*
 * Unlike most responses, the payload sits in list rather than result, and each entry holds only an
 * image URL.
 */
package com.jalvivan.majiang.response;

import com.jalvivan.majiang.base.BaseResponse;

import java.util.List;

/**
 * app-ad/list：轮播图
 */
public class BannerListResponse extends BaseResponse {

    private List<BannerListInfo> list;

    public List<BannerListInfo> getList() {
        return list;
    }

    public static class BannerListInfo {
        private String bgUrl;

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
