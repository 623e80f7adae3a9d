/*
 * Loads subject lists and subject details from ApiService and hands each result back to the view.
 * Every request builds the service from the RetrofitUtils singleton, composes RxSchedulers.io_main
 * and binds the subscription to the view's lifecycle through AutoDispose, so mView has to be both
 * a LifecycleOwner and a Context. A success goes to mView.httpCallback, with the overload picked
 * by the response type. A failure goes to mView.httpError as the throwable's string. The methods
 * share no state, so the view may call them in any order.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetSubBookDetailBean;
import com.jalvivan.majiang.bean.GetSubjectListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.SubjectDetailResponse;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.SpecialSubjectContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 专题：专题列表和专题详情
 */
public class SpecialSubjectPresenter extends BaseMvpPresenter<SpecialSubjectContract.View> implements SpecialSubjectContract.Presenter {

    @Inject
    public SpecialSubjectPresenter() {
    }

    @Override
    public void getList() {

        // The casts of mView throw ClassCastException if the view is not a LifecycleOwner and a
        // Context. AutoDispose disposes the subscription at the lifecycle event that matches the
        // one current at subscribe time, so no callback arrives after that point.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getSubjectData(new GetSubjectListBean())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<SubjectResponse>((Context) mView) {
                    @Override
                    public void onSuccess(SubjectResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The view gets throwable.toString(), which is the class name plus the
                        // message, rather than the msg argument.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getList(boolean type) {

        // This overload builds the same empty GetSubjectListBean request as getList(), so both
        // deliver a SubjectResponse to the same httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getSubjectData(new GetSubjectListBean())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<SubjectResponse>((Context) mView) {
                    @Override
                    public void onSuccess(SubjectResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getDetail(GetSubBookDetailBean getSubBookDetailBean) {

        // The caller's bean is sent as given. The httpCallback overload is chosen at compile time
        // from the declared type SubjectDetailResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getSubjectDetailData(getSubBookDetailBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<SubjectDetailResponse>((Context) mView) {
                    @Override
                    public void onSuccess(SubjectDetailResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
