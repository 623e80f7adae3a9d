/*
 * Fetches two things for a view: a list built from a caller's GetResExtListBean, and a title
 * response that takes no parameters. Each request runs through the same chain of an ApiService
 * call, the io_main transformer, and an AutoDispose scope from mView's lifecycle. Both results
 * return through httpCallback, and the static type of each response decides which callback the
 * view gets. The two calls share no state, so they can be made in any order.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.DailyReadingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class DailyReadingPresenter extends BaseMvpPresenter<DailyReadingContract.View>
        implements DailyReadingContract.Presenter {

    /**
     * This constructor is empty and is what the Dagger factory calls. It leaves mView to the base
     * presenter.
     */
    @Inject
    public DailyReadingPresenter() {
    }

    @Override
    public void getList(GetResExtListBean param) {

        // The caller's bean is passed to getDailyReading unchanged.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyReading(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment)mView) {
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

    @Override
    public void getTitle() {

        // getDailyTitle takes no argument, so every call makes the same title request.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyTitle()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingTitleResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(DailyReadingTitleResponse data) {

                        // Because data is typed DailyReadingTitleResponse, the view receives it
                        // through a different httpCallback than the list.
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // A failed title load and a failed list load produce the same kind of
                        // httpError text.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
