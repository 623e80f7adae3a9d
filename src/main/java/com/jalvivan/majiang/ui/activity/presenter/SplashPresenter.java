/*
 * An injectable presenter for the start screen that fulfils the center contract with an empty list
 * load, so no request is made.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;

import javax.inject.Inject;

/**
 * 启动页，不发请求，getList 什么也不做
 */
public class SplashPresenter extends BaseMvpPresenter<CenterContract.View> implements CenterContract.Presenter {

    @Inject
    public SplashPresenter() {
    }

    @Override
    public void getList() {
    }
}
