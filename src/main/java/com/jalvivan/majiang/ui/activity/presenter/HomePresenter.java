/*
 * Fetches one top list for a view from a caller's GetResExtTopListBean and returns it through
 * httpCallback as a ResExtListResponse. The request passes through the io_main transformer and is
 * bound by AutoDispose to mView's lifecycle. A failure reaches httpError as the throwable's text.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.HomeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HomePresenter extends BaseMvpPresenter<HomeContract.View>
        implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void getList(GetResExtTopListBean param) {

        // This uses the top-list endpoint and its own bean type, unlike the GetResExtListBean
        // requests in the other presenters.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResExtTopList(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<ResExtListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(ResExtListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // msg is ignored here. Only the throwable's string form is shown to the
                        // view.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
