/*
 * Represents one row of a multi-type list. The type passed to the constructor is what getItemType
 * returns, and the MultiItemEntity contract uses it to pick a row layout. The four payload fields
 * start null and are filled through setters afterwards. Because it extends BaseResponse, each row
 * also carries whatever fields that base class adds.
 */
package com.jalvivan.majiang.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvivan.majiang.base.BaseResponse;

public class BookStoreListResponse extends BaseResponse implements MultiItemEntity {

    public int itemType; //item 类型

    /**
     * Type codes 1 to 4 are passed to the constructor; each must stay distinct so getItemType can
     * tell rows apart.
     */
    public final static int SPECIAL_SUBJECT = 1; // 专题
    public final static int CHINESE_TRADITION = 2;
    public final static int LISTEN_BOOKS = 3; // 听书分类
    public final static int FOREIGN_CLASSICS = 4; // 中外经典

    private SubjectResponse mSubjectResponse;

    private BookExtTopListResponse mBookExtTopListResponse;

    private DailyReadingListResponse mListenSoundResponse;

    /**
     * Uses the same BookExtTopListResponse type as mBookExtTopListResponse but is a separate
     * field, so both lists can be held at once.
     */
    private BookExtTopListResponse mForeignBookExtTopListResponse;


    public BookStoreListResponse(int itemType){
        this.itemType = itemType;
    }

    public SubjectResponse getSubjectResponse() {
        return mSubjectResponse;
    }

    public void setSubjectResponse(SubjectResponse subjectResponse) {
        mSubjectResponse = subjectResponse;
    }

    public BookExtTopListResponse getBookExtTopListResponse() {
        return mBookExtTopListResponse;
    }

    public void setBookExtTopListResponse(BookExtTopListResponse bookExtTopListResponse) {
        mBookExtTopListResponse = bookExtTopListResponse;
    }

    public DailyReadingListResponse getListenSoundResponse() {
        return mListenSoundResponse;
    }

    public void setListenSoundResponse(DailyReadingListResponse listenSoundResponse) {
        mListenSoundResponse = listenSoundResponse;
    }

    public BookExtTopListResponse getForeignBookExtTopListResponse() {
        return mForeignBookExtTopListResponse;
    }

    public void setForeignBookExtTopListResponse(BookExtTopListResponse foreignBookExtTopListResponse) {
        mForeignBookExtTopListResponse = foreignBookExtTopListResponse;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
