package com.jalvivan.majiang.bean;

/**
 * 广告位列表的请求体（无查询条件）
 */
public class XgKcListBean {
}
