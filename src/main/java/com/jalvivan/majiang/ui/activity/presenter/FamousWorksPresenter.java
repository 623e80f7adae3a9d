/*
 * Loads a list for a view from the getListenSoundData endpoint in two ways. They differ only in
 * the type mView is cast to for the observer and in how failures are handled. The one-argument
 * getList casts mView to Fragment and always reports errors. The two-argument form casts mView to
 * Context and reports errors only when isShowErrorMessage is true. Both tie the request to mView's
 * lifecycle through AutoDispose and send results to httpCallback.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.FamousWorksContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class FamousWorksPresenter extends BaseMvpPresenter<FamousWorksContract.View>
        implements FamousWorksContract.Presenter {

    /**
     * This constructor has no arguments and holds no state. Each call reads mView from the base
     * presenter.
     */
    @Inject
    public FamousWorksPresenter() {
    }

    @Override
    public void getList(GetResExtListBean param) {

        // This uses the same endpoint and bean as the two-argument getList below.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getListenSoundData(param)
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

    /**
     * The anonymous observer captures isShowErrorMessage, so its value at call time decides error
     * handling for the whole request.
     */
    @Override
    public void getList(GetResExtListBean param,boolean isShowErrorMessage) {

        RetrofitUtils.getInstance().create(ApiService.class)
                .getListenSoundData(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<DailyReadingListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(DailyReadingListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Reports the throwable's text, only when asked to; msg is not passed on.
                        if (isShowErrorMessage) {
                            // When the flag is false, a failed request reaches neither
                            // httpCallback nor httpError on the view.
                            mView.httpError(throwable.toString());
                        }
                    }
                });
    }
}
