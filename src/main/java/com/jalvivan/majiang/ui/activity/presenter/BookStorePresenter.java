/*
 * Loads the book store screen's data and passes each result to the attached view. getBanner and
 * both getMottoDaily overloads make one request each. getBookStoreList fires four requests
 * together and merges them into one BookStoreListResponse with Observable.zip. Every chain applies
 * the scheduler transformer, is bound to the view's lifecycle with AutoDispose, and forwards
 * success to httpCallback and failure to httpError with the throwable's text. mView is always cast
 * to LifecycleOwner, and to Fragment or Context depending on the method, so the view's real type
 * must fit the method called.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.base.BaseMvpPresenter;
import com.jalvivan.majiang.bean.GetBookExtTopListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.bean.GetSubjectListBean;
import com.jalvivan.majiang.bean.XgKcListBean;
import com.jalvivan.majiang.http.DefaultObserver;
import com.jalvivan.majiang.http.RetrofitUtils;
import com.jalvivan.majiang.http.RxSchedulers;
import com.jalvivan.majiang.response.BannerListResponse;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.response.BookStoreListResponse;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.service.ApiService;
import com.jalvivan.majiang.ui.activity.contract.BookStoreContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

/**
 * 书城：banner、书城四个分区和每日名句
 */
public class BookStorePresenter extends BaseMvpPresenter<BookStoreContract.View> implements BookStoreContract.Presenter {

    /**
     * Injectable no-argument constructor. The view is reached only through the inherited mView.
     */
    @Inject
    public BookStorePresenter() {
    }

    @Override
    public void getBanner() {

        // Sends a freshly built XgKcListBean with no fields set. DefaultObserver gets the view as
        // a Fragment, so this method needs a Fragment view.
        RetrofitUtils.getInstance().create(ApiService.class)
                .bannerList(new XgKcListBean())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BannerListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(BannerListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    @Override
    public void getBookStoreList() {

        // One ApiService instance serves all four requests below, so the zip subscribes to four
        // Observables built from the same service.
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);

        // 中国传统（ifCn "1"）
        GetBookExtTopListBean chineseBean = new GetBookExtTopListBean();
        GetBookExtTopListBean.BookListParam chineseParam = new GetBookExtTopListBean.BookListParam();
        // The two GetBookExtTopListBean requests are built identically except for this flag, "1"
        // here and "0" below. Both go to the same endpoint.
        chineseParam.setIfCn("1");
        chineseBean.setParam(chineseParam);

        // 听书分类
        GetResExtListBean listenBean = new GetResExtListBean();
        GetResExtListBean.BookListParam listenParam = new GetResExtListBean.BookListParam();
        // Type "TINGSHU" and level "1" are sent as fixed strings. This request is answered as a
        // DailyReadingListResponse.
        listenParam.setType("TINGSHU");
        listenParam.setLevel("1");
        listenBean.setParam(listenParam);

        // 中外经典（ifCn "0"）
        GetBookExtTopListBean foreignBean = new GetBookExtTopListBean();
        GetBookExtTopListBean.BookListParam foreignParam = new GetBookExtTopListBean.BookListParam();
        foreignParam.setIfCn("0");
        foreignBean.setParam(foreignParam);

        // 四个请求都回来后合成一个结果；任一失败即走 httpError
        Observable.zip(apiService.getSubjectData(new GetSubjectListBean()),
                apiService.getIfChineClassifyListData(chineseBean),
                apiService.getListenSoundData(listenBean),
                apiService.getIfChineClassifyListData(foreignBean),
                new Function4<SubjectResponse, BookExtTopListResponse, DailyReadingListResponse, BookExtTopListResponse, BookStoreListResponse>() {
                    // apply runs once, after each of the four sources has emitted. Arguments
                    // arrive in the order the sources were passed to zip. The two
                    // BookExtTopListResponse values come from the same endpoint and are told apart
                    // only by position: second is the ifCn "1" list, fourth the ifCn "0" list.
                    // Reordering the zip arguments would swap them silently.
                    @Override
                    public BookStoreListResponse apply(SubjectResponse subjectResponse, BookExtTopListResponse chinese,
                                                       DailyReadingListResponse listen, BookExtTopListResponse foreign) {
                        // The code is set to 200 after construction, so the merged result always
                        // carries 200. The four parts' own codes are not consulted here.
                        BookStoreListResponse response = new BookStoreListResponse(0);
                        response.setSubjectResponse(subjectResponse);
                        response.setBookExtTopListResponse(chinese);
                        response.setListenSoundResponse(listen);
                        response.setForeignBookExtTopListResponse(foreign);
                        response.setCode(200);
                        return response;
                    }
                })
                .compose(RxSchedulers.<BookStoreListResponse>io_main())
                .as(AutoDispose.<BookStoreListResponse>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<BookStoreListResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(BookStoreListResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Because zip stops on the first error, the view gets only one httpError,
                        // for whichever of the four requests failed first. Results that had
                        // already arrived are dropped.
                        mView.httpError(throwable.toString());
                    }
                });
    }

    /**
     * This overload differs from the no-argument one only in casting mView to Context for
     * DefaultObserver. Calling it from a Fragment view would throw ClassCastException.
     */
    @Override
    public void getMottoDaily(boolean loadData) {

        // MottoDailyActivity 调用
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyTitle()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingTitleResponse>((Context) mView) {
                    @Override
                    public void onSuccess(DailyReadingTitleResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }

    /**
     * Same request as the overload above, but DefaultObserver receives mView cast to Fragment, so
     * only a Fragment view can use this one.
     */
    @Override
    public void getMottoDaily() {

        // BookStoreFragment 调用
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDailyTitle()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new DefaultObserver<DailyReadingTitleResponse>((Fragment) mView) {
                    @Override
                    public void onSuccess(DailyReadingTitleResponse data) {

                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpError(throwable.toString());
                    }
                });
    }
}
