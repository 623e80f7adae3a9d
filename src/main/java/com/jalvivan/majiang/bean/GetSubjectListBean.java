package com.jalvivan.majiang.bean;

/**
 * 专题列表的请求体（无查询条件）
 */
public class GetSubjectListBean {
}
