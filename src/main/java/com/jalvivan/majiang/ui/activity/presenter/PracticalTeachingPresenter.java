/*
 * Feeds the practical-teaching screen with three independent requests: a top list, tab titles, and
 * a per-category list. Each follows the same chain: ApiService, RxSchedulers.io_main, AutoDispose
 * bound to the view's lifecycle, then httpCallback or httpError. mView is cast to LifecycleOwner
 * and Fragment, so the view must be a support Fragment.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.bean.GetTabTitleBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.response.TabTitleResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.PracticalTeachingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 实战教学：置顶列表、分类标签和分类列表
 */
public class PracticalTeachingPresenter extends BaseMvpPresenter<PracticalTeachingContract.View> implements PracticalTeachingContract.Presenter {

    @Inject
    public PracticalTeachingPresenter() {
    }

    @Override
    public void getList(GetResExtTopListBean bean) {

        // Uses getResExtTopList with a GetResExtTopListBean. The result is a ResExtListResponse,
        // the same type that getCommonList delivers.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResExtTopList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ResExtListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(ResExtListResponse data) {

                        // This call and the one in getCommonList hit the same
                        // httpCallback(ResExtListResponse) overload. The view cannot tell the two
                        // sources apart by type and must track which request it made.
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getTitleList(GetTabTitleBean bean) {

        // The bean is sent unchanged to getTabTitleList, and the TabTitleResponse gets its own
        // callback overload.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getTabTitleList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<TabTitleResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(TabTitleResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getCommonList(GetResExtListBean bean) {

        // Unlike getList, this sends a GetResExtListBean to getResExtList. The caller sets the
        // category in the bean.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getResExtList(bean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<ResExtListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(ResExtListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The view gets the throwable's string form, not the msg argument.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
