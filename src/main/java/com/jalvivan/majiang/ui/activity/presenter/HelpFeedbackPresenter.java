/*
 * Submits user feedback. It builds an ApiService, posts the bean, ties the subscription to the
 * view's lifecycle through AutoDispose, and reports through httpCallback or httpError. mView must
 * be both a LifecycleOwner and a Context.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.FeedBackBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.HelpFeedbackContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 帮助与反馈：提交反馈
 */
public class HelpFeedbackPresenter extends BaseMvpPresenter<HelpFeedbackContract.View> implements HelpFeedbackContract.Presenter {

    @Inject
    public HelpFeedbackPresenter() {
    }

    /**
     * The bean is sent as given. The reply is a plain BaseResponse, so success means only that the
     * server answered, with no data returned.
     */
    @Override
    public void feedBack(FeedBackBean bean) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .feedBack(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
