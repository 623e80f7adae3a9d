/*
 * Gathers the results of separate home-screen requests into one holder: two book lists and one
 * sound list. Each is set on its own and stays null until its setter runs.
 */
package com.jalvivan.majiang.response;

public class HomeResponse {
    /**
     * 首页-编辑推荐接口
     */
    private BookListResponse mRecommondResponse;

    /**
     * 首页-新书上架接口
     */
    private BookListResponse mNewestResponse;

    /**
     * Home-screen sound list; unlike the two book lists above, it holds a
     * BuddhistSoundListResponse.
     */
    private BuddhistSoundListResponse mBuddhistSoundResponse;

    public BookListResponse getRecommondResponse() {
        return mRecommondResponse;
    }

    public void setRecommondResponse(BookListResponse recommondResponse) {
        mRecommondResponse = recommondResponse;
    }

    public BookListResponse getNewestResponse() {
        return mNewestResponse;
    }

    public void setNewestResponse(BookListResponse newestResponse) {
        mNewestResponse = newestResponse;
    }

    public BuddhistSoundListResponse getBuddhistSoundResponse() {
        return mBuddhistSoundResponse;
    }

    public void setBuddhistSoundResponse(BuddhistSoundListResponse buddhistSoundResponse) {
        mBuddhistSoundResponse = buddhistSoundResponse;
    }
}
