/*
 * Backs the "mine" screen with two independent requests: a version check and logging out. Both
 * build an ApiService, apply RxSchedulers.io_main, bind to the view's lifecycle through
 * AutoDispose, and report through httpCallback or httpError. mView is cast to LifecycleOwner and
 * Fragment, so the view must be a support Fragment.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.VersionUpdataBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.VersionUpdataResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 我的：版本检查和退出登录
 */
public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    /**
     * The bean is forwarded to versionUpdata untouched. The view receives a VersionUpdataResponse
     * and decides what to do with it.
     */
    @Override
    public void settingVersion(VersionUpdataBean bean) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .versionUpdata(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<VersionUpdataResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(VersionUpdataResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void logOut() {

        // Sends no parameters. The reply is a bare BaseResponse, so any local cleanup after
        // logging out belongs in the view's callback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .logOut()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The error text is throwable.toString(), the exception class name
                        // followed by its message.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
