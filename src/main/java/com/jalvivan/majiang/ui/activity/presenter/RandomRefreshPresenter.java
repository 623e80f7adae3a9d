/*
 * Shows a randomly chosen book and can add it to the shelf. refresh asks getRandomBookInfo for a
 * BookInfo, and addBookShelf sends a RemoveBookBean to addWithRemoveBook. Both are bound to the
 * view's lifecycle through AutoDispose and report through httpCallback or httpError. mView must be
 * a LifecycleOwner and a Context.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.RemoveBookBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.RandomRefreshContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 随机推荐书籍并加入书库
 */
public class RandomRefreshPresenter extends BaseMvpPresenter<RandomRefreshContract.View> implements RandomRefreshContract.Presenter {

    @Inject
    public RandomRefreshPresenter() {
    }

    @Override
    public void refresh() {

        // Sends no parameters, and the reply is a BookInfo. Each call can yield a different book,
        // so the view should keep whichever one it shows.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getRandomBookInfo()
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

    @Override
    public void addBookShelf(RemoveBookBean removeBookBean) {

        // The bean goes to addWithRemoveBook as given, and its contents decide what the server
        // records. The reply is a plain BaseResponse.
        RetrofitUtils.getInstance().create(ApiService.class)
                .addWithRemoveBook(removeBookBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BaseResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BaseResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // throwable.toString() is passed on, which is the exception class name
                        // plus its message.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
