/*
 * Requests the classify list for a view, filtered either by the ifCn flag or by a search key, and
 * hands the result back to that same view. Both methods wrap one parameter in a
 * GetBookExtTopListBean and send it to the same getIfChineClassifyListData endpoint. The response
 * passes through the io_main transformer, and AutoDispose ties the subscription to mView's
 * lifecycle. A success goes to httpCallback, and any failure goes to httpError as the throwable's
 * text.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetBookExtTopListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.ClassifyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ClassifyPresenter extends BaseMvpPresenter<ClassifyContract.View> implements ClassifyContract.Presenter {

    /**
     * The matching factory calls this no-argument constructor. It sets no state, so each request
     * uses whatever mView the base presenter holds when it runs.
     */
    @Inject
    public ClassifyPresenter() {
    }

    @Override
    public void getList(String ifChine) {

        // Only ifCn is set on the parameter, so the search key stays at the bean's default.
        // getSearchList does the reverse.
        GetBookExtTopListBean getBookExtTopListBean = new GetBookExtTopListBean();
        GetBookExtTopListBean.BookListParam bookListParam = new GetBookExtTopListBean.BookListParam();
        bookListParam.setIfCn(ifChine);
        getBookExtTopListBean.setParam(bookListParam);

        // An ApiService is asked for on each call. The chain below only defines the request until
        // subscribe starts it.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getIfChineClassifyListData(getBookExtTopListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)mView)))
                .subscribe(new DefaultObserver<BookExtTopListResponse>((Fragment)mView) {
                    @Override
                    public void onSuccess(BookExtTopListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // The msg argument is dropped. The view only sees throwable.toString(),
                        // which is the exception's class name followed by its message, if it has
                        // one.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getSearchList(String searchKey) {

        GetBookExtTopListBean getBookExtTopListBean = new GetBookExtTopListBean();
        GetBookExtTopListBean.BookListParam bookListParam = new GetBookExtTopListBean.BookListParam();
        // Only searchKey is set, so the same endpoint is queried by search text instead of by the
        // ifCn flag.
        bookListParam.setSearchKey(searchKey);
        getBookExtTopListBean.setParam(bookListParam);

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getIfChineClassifyListData(getBookExtTopListBean)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BookExtTopListResponse>((Context) mView) {
                    @Override
                    public void onSuccess(BookExtTopListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // This is the same failure path as getList: msg is ignored, and only the
                        // throwable's text reaches the view.
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
