/*
 * Runs the membership requests for a view: loading member levels, creating a pay order and
 * querying an order by id. Each call builds ApiService from the RetrofitUtils singleton and
 * composes RxSchedulers.io_main. It then ties the subscription to the view's lifecycle through
 * AutoDispose, which needs mView to be a LifecycleOwner and a Context. Every reply goes to the
 * mView.httpCallback overload for its response type, and every failure goes to mView.httpError.
 * The presenter keeps no state between the calls and imposes no order on them.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.AddPayOrderBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.AddPayOrderResponse;
import com.jalvivan.majiang.response.MemberLevelResponse;
import com.jalvivan.majiang.response.QueryOrderResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.VipContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 会员：会员等级、创建订单和查询订单
 */
public class VipPresenter extends BaseMvpPresenter<VipContract.View> implements VipContract.Presenter {

    @Inject
    public VipPresenter() {
    }

    @Override
    public void getMemberLevel() {

        // memberLevel takes no arguments. The subscription is disposed at the lifecycle event
        // matching the one current when it starts, so a late reply does not reach the view after
        // that point.
        RetrofitUtils.getInstance().create(ApiService.class)
                .memberLevel()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<MemberLevelResponse>((Context) mView) {
                    @Override
                    public void onSuccess(MemberLevelResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void addPayOrder(AddPayOrderBean bean) {

        // The bean is passed unchanged, and the AddPayOrderResponse goes to the httpCallback
        // overload for that type.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addPayOrder(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AddPayOrderResponse>((Context) mView) {
                    @Override
                    public void onSuccess(AddPayOrderResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void queryOrder(String id) {

        // The id is passed as given. The QueryOrderResponse arrives through its own httpCallback
        // overload, and failures take the same path as the other calls.
        RetrofitUtils.getInstance().create(ApiService.class)
                .queryOrder(id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<QueryOrderResponse>((Context) mView) {
                    @Override
                    public void onSuccess(QueryOrderResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // httpError gets throwable.toString(), the class name with its message,
                        // not the msg supplied by DefaultObserver.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
