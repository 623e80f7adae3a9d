/*
 * Presenter with no requests. It keeps the MVP wiring in place for views that load nothing from
 * the network.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;

import javax.inject.Inject;

/**
 * 不发请求的页面共用，getList 什么也不做
 */
public class CenterPresenter extends BaseMvpPresenter<CenterContract.View> implements CenterContract.Presenter {

    @Inject
    public CenterPresenter() {
    }

    @Override
    public void getList() {
    }
}
