/*
 * Loads one list for a view from getListenSoundData, the same endpoint FamousWorksPresenter uses,
 * with a caller's GetResExtListBean. The response arrives in httpCallback as a
 * DailyReadingListResponse, and a failure arrives in httpError as the throwable's text.
 * AutoDispose ends the subscription with mView's lifecycle.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.ListenSoundContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ListenSoundPresenter extends BaseMvpPresenter<ListenSoundContract.View>
        implements ListenSoundContract.Presenter {

    @Inject
    public ListenSoundPresenter() {
    }



    @Override
    public void getList(GetResExtListBean param) {

        // The bean is sent unchanged, so the caller sets any paging or filters on it beforehand.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getListenSoundData(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Context)mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Every failure is reported. Unlike FamousWorksPresenter, there is no flag
                        // here to suppress it.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
