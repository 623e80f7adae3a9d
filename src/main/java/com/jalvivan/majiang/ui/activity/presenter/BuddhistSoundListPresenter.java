/*
 * Serves a listen-detail screen with three independent requests: the sub-item list, a book's info,
 * and a change to its collect state. Each builds an ApiService, applies RxSchedulers.io_main,
 * binds to the view's lifecycle through AutoDispose, and sends the result to the httpCallback
 * overload for its response type, or to httpError. mView must be both a LifecycleOwner and a
 * Context.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.BuddhistSoundListContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 听书详情：子条目列表、书籍信息和收藏
 */
public class BuddhistSoundListPresenter extends BaseMvpPresenter<BuddhistSoundListContract.View> implements BuddhistSoundListContract.Presenter {

    @Inject
    public BuddhistSoundListPresenter() {
    }

    /**
     * The bean is passed to getPraiseDetailList unchanged. Paging and filtering are set by the
     * caller.
     */
    @Override
    public void getList(GetResExtListBean bean) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .getPraiseDetailList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    /**
     * moduleId goes straight into getStar, and the answer arrives as a BookInfo. The view can tell
     * it apart from the list response only by that type.
     */
    @Override
    public void getStar(String moduleId) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .getStar(moduleId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BookInfo>((Context) mView) {
                    @Override
                    public void onSuccess(BookInfo data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    /**
     * id and state are forwarded as given. The reply is a plain BaseResponse carrying no payload,
     * so the view must keep the state it asked for if it needs to update its UI.
     */
    @Override
    public void changeCollect(String id, String state) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectState(id, state)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The view gets the throwable's class name and message, not the msg
                        // supplied by DefaultObserver.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
