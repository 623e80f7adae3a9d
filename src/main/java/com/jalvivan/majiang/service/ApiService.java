/*
 * Declares the REST calls the app makes through Retrofit. Each method maps to a path relative to
 * the Retrofit base URL: @Body objects are serialized as the request body and @Path arguments are
 * URL-encoded into the placeholders. Every call returns an RxJava Observable, so no request is
 * sent until something subscribes, and the reply is converted to the declared type. Several
 * methods share an endpoint and differ only in the type they parse the reply into. For example,
 * res-ext/list backs five methods, book-ext/list three, and book-ext/{id} and book-ext/top-list
 * two each.
 */
package com.jalvivan.majiang.service;

import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.AddPayOrderBean;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.FeedBackBean;
import com.jalvivan.majiang.bean.GetBookExtTopListBean;
import com.jalvivan.majiang.bean.GetBookListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.bean.GetSubBookDetailBean;
import com.jalvivan.majiang.bean.GetSubjectListBean;
import com.jalvivan.majiang.bean.GetTabTitleBean;
import com.jalvivan.majiang.bean.RemoveBookBean;
import com.jalvivan.majiang.bean.VersionUpdataBean;
import com.jalvivan.majiang.bean.XgKcListBean;
import com.jalvivan.majiang.dragger.bean.User;
import com.jalvivan.majiang.response.AccountInformationResponse;
import com.jalvivan.majiang.response.AddPayOrderResponse;
import com.jalvivan.majiang.response.BannerListResponse;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.response.BookListResponse;
import com.jalvivan.majiang.response.BuddhistSoundListResponse;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.response.LoginResponse;
import com.jalvivan.majiang.response.MemberLevelResponse;
import com.jalvivan.majiang.response.QueryOrderResponse;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.response.SubjectDetailResponse;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.response.TabTitleResponse;
import com.jalvivan.majiang.response.VersionUpdataResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * api接口
 */
public interface ApiService {

    /**
     * Posts the User wrapper built by the caller; MainActivity stores the returned result as the
     * token.
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body User param);

    /**
     * Takes no arguments; MainActivity calls it only after a successful login has stored a token.
     */
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();

    /**
     * The reply is read only as the common BaseResponse, with no payload type.
     */
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean feedBackBean);

    /**
     * Creates an order from the bean; queryOrder below reads an order back by the id placed in its
     * path.
     */
    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean addPayOrderBean);

    /**
     * The id is substituted into the path, so id "A1" requests order/A1; Retrofit percent-encodes
     * reserved characters.
     */
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String id);

    /**
     * removeBook sends an identical POST with the same bean type to the same path, so the two
     * calls differ only in the bean the caller fills in.
     */
    @POST("book/star/")
    Observable<BaseResponse> addWithRemoveBook(@Body RemoveBookBean removeBookBean);

    @POST("book/star/")
    Observable<BaseResponse> removeBook(@Body RemoveBookBean removeBookBean);

    /**
     * Takes no arguments, so every call requests the same member-level/list path.
     */
    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();
    
    /**
     * 获取商城banner数据
     */
    @POST("app-ad/list")
    Observable<BannerListResponse> bannerList(@Body XgKcListBean xgKcListBean);

    /**
     * 获取首页列表数据
     */
    @POST("book-ext/top-list")
    Observable<BookExtTopListResponse> getIfChineClassifyData(@Body GetBookExtTopListBean bean);

    /**
     * 收藏/取消收藏
     */
    @POST("res/{resId}/{starType}/")
    Observable<BaseResponse> changeCollectState(@Path("resId") String resId,@Path("starType") String type);

    /**
     * 收藏/取消收藏昨日或历史音频
     */
    @POST("res/star/batch")
    Observable<DailyReadingListResponse> changeCollectStateList(@Body ChangeCollectStateListBean bean);


    /**
     * 背诵音频接口
     */
    @POST("res-ext/list")
    Observable<BuddhistSoundListResponse> getBookList(@Body GetResExtListBean bean);

    /**
     * 每日读经专题
     */
    @POST("res-ext/top-list")
    Observable<ResExtListResponse> getResExtTopList(@Body GetResExtTopListBean bean);

    /**
     * 每日读经列表
     */
    @POST("res-ext/list")
    Observable<ResExtListResponse> getResExtList(@Body GetResExtListBean bean);

    /**
     * 每日读经-读经详情-收藏/取消收藏 获取此资源是否被收藏
     */
    @GET("res-ext/{id}")
    Observable<BookInfo> getCollectState(@Path("id") String id);

    /**
     * 每日读经-历史文稿 收藏列表
     */
    @POST("res-ext/star-list")
    Observable<DailyReadingListResponse> getCollectList(@Body GetResExtListBean bean);

    /**
     * 每日读经-历史文稿 点赞列表
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getPraiseDetailList(@Body GetResExtListBean bean);

    /**
     * 更新
     */
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean versionUpdataBean);

    /**
     * 收藏列表获取
     */
    @POST("book/star-list")
    Observable<BookListResponse> getBookShelfList(@Body GetBookListBean bean);

    /**
     * 首页书籍列表获取
     */
    @POST("book-ext/top-list")
    Observable<BookListResponse> getRecommondBookList(@Body GetBookListBean bean);

    /**
     * 首页最新书籍列表
     */
    @POST("book-ext/list")
    Observable<BookListResponse> getNewestBookList(@Body GetBookListBean bean);

    /**
     * 书城列表获取
     */
    @POST("book-ext/list")
    Observable<BookListResponse> getHomeList(@Body GetBookListBean bean);

    /**
     * 首页听书列表
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getListenSoundData(@Body GetResExtListBean bean);


    /**
     * 会员值获取书籍详情
     */
    @GET("book-ext/{id}")
    Observable<BookInfo> getBookInfo(@Path("id") String id);


    /**
     * 随机推荐书籍  书城
     */
    @GET("book-ext/random")
    Observable<BookInfo> getRandomBookInfo();

    /**
     * 音频详情接口
     */
    @GET("book-ext/{id}")
    Observable<BookInfo> getStar(@Path("id") String id);

    /**
     * 获取每日一句的中英文
     */
    @GET("motto/daily")
    Observable<DailyReadingTitleResponse> getDailyTitle();

    /**
     * 每日读经
     */
    @POST("res-ext/list")
    Observable<DailyReadingListResponse> getDailyReading(@Body GetResExtListBean bean);

    /**
     * 书城 features
     */
    @POST("book-ext/list")
    Observable<BookExtTopListResponse> getIfChineClassifyListData(@Body GetBookExtTopListBean bean);

    /**
     * 首页获取丛书列表接口
     */
    @POST("subject/list")
    Observable<SubjectResponse> getSubjectData(@Body GetSubjectListBean bean);

    /**
     * 丛书详情
     */
    @POST("sub-book/list")
    Observable<SubjectDetailResponse> getSubjectDetailData(@Body GetSubBookDetailBean bean);


    /**
     * Like the other POST calls, the bean is sent as the request body and the reply is parsed as a
     * TabTitleResponse.
     */
    @POST("dict/list")
    Observable<TabTitleResponse> getTabTitleList(@Body GetTabTitleBean bean);


    /**
     * 退出登录
     */
    @GET("user/logout")
    Observable<BaseResponse> logOut();
}
