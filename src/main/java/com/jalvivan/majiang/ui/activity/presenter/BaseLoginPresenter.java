/*
 * Logs a user in and fetches account information for the attached view. Both methods follow the
 * same path: build an ApiService from RetrofitUtils, apply RxSchedulers.io_main, bind the
 * subscription to the view's lifecycle through AutoDispose, then route success to httpCallback and
 * failure to httpError. mView is cast to both LifecycleOwner and Context, so the view must be
 * both, which in practice means an Activity. The two requests share no state, and nothing here
 * orders them.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.dragger.bean.User;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.AccountInformationResponse;
import com.jalvivan.majiang.response.LoginResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.BaseLoginContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 首页登录：登录并获取用户信息
 */
public class BaseLoginPresenter extends BaseMvpPresenter<BaseLoginContract.View> implements BaseLoginContract.Presenter {

    @Inject
    public BaseLoginPresenter() {
    }

    @Override
    public void login(User user) {

        // The transformer is composed before as() so AutoDispose wraps the finished chain. The
        // subscription is disposed when the owner's lifecycle reaches its matching end event.
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(user)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<LoginResponse>((Context) mView) {
                    @Override
                    public void onSuccess(LoginResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The view gets throwable.toString(), which is the exception class name
                        // plus its message, not the msg argument.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getAccountInformation() {

        // Sends no parameters. The response goes to the AccountInformationResponse overload of
        // httpCallback, so its static type alone tells the view which request answered.
        RetrofitUtils.getInstance().create(ApiService.class)
                .accountInformation()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<AccountInformationResponse>((Context) mView) {
                    @Override
                    public void onSuccess(AccountInformationResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
