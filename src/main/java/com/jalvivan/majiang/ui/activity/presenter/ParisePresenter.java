/*
 * Serves one view with three requests that share no state, all built the same way. A caller's bean
 * goes to an ApiService endpoint, the result passes through the io_main transformer, and
 * AutoDispose ties the subscription to mView's lifecycle. getMusicList calls getDailyReading,
 * getCollectList calls getCollectList, and changeCollectStateList posts a collect-state change.
 * Both lists reach the same httpCallback with the same type, so the callback itself does not say
 * which list a response belongs to.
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
import com.jalvivan.majiang.ui.activity.contract.PariseContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Loads two lists and sends collect-state changes. The lists reach httpCallback as a
 * DailyReadingListResponse, a collect-state change as a BaseResponse.
 */
public class ParisePresenter extends BaseMvpPresenter<PariseContract.View> implements PariseContract.Presenter {

    /**
     * This constructor has no arguments and holds no fields. All three requests read mView from
     * the base presenter.
     */
    @Inject
    public ParisePresenter() {
    }

    @Override
    public void getMusicList(GetResExtListBean param) {

        // Sends the bean to getDailyReading, the same endpoint that DailyReadingPresenter.getList
        // uses.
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
                        // msg is not used. Only throwable.toString() reaches the view.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getCollectList(GetResExtListBean param) {

        // This is the same endpoint as CollectPresenter.getList, with the caller's bean sent as
        // given.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCollectList(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        // If this and getMusicList are both in progress, their replies arrive
                        // through this one callback in whatever order the responses come back.
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void changeCollectStateList(ChangeCollectStateListBean param) {

        // The reply to a change is parsed as a DailyReadingListResponse, the same type as the
        // lists.
        RetrofitUtils.getInstance().create(ApiService.class)
                .changeCollectStateList(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        // The upcast leaves the object unchanged. It only steers the compiler to
                        // the BaseResponse callback, which keeps the change reply apart from both
                        // list replies.
                        mView.httpCallback((BaseResponse) data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // A failed change is reported the same way as a failed list load, so
                        // httpError alone does not show which of the three requests failed.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
