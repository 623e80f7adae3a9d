/*
 * Runs two network calls for one view, and both follow the same chain. A caller's bean goes to an
 * ApiService endpoint, the result passes through the shared io_main transformer, and AutoDispose
 * ends the subscription with mView's lifecycle. getList sends a GetResExtListBean to
 * getCollectList, and changeCollectStateList posts a ChangeCollectStateListBean. Both methods need
 * mView to be a Fragment and a LifecycleOwner, or the casts throw before subscribing.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.CollectContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads the collect list and sends collect-state changes; the list answers through the list
 * callback, a change through the BaseResponse one.
 */
public class CollectPresenter extends BaseMvpPresenter<CollectContract.View> implements CollectContract.Presenter {

    /**
     * This constructor has no arguments and sets no state. The view comes from BaseMvpPresenter's
     * mView at request time.
     */
    @Inject
    public CollectPresenter() {
    }

    @Override
    public void getList(GetResExtListBean param) {

        // The caller's bean is sent as given, so any paging or filter values must already be set
        // on it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCollectList(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // msg is not passed on. Only throwable.toString() reaches httpError.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void changeCollectStateList(ChangeCollectStateListBean param) {

        // The change request goes out only when subscribe runs, and it is bound to the same view
        // lifecycle as the list request.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectStateList(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        // The cast does not convert the object. It only makes the compiler pick a
                        // different httpCallback, which is how the view tells a change reply from
                        // a list reply of the same type.
                        mView.httpCallback((BaseResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // A failed change reaches the same httpError as a failed list load, so the
                        // message alone does not say which request failed.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
