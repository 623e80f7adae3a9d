/*
 * Shows one daily quote. Once the views and title bar are set up, the activity asks the
 * BookStorePresenter for the daily motto. The DailyReadingTitleResponse callback then fills in the
 * date, text and name and loads the background image. The other callbacks of the shared
 * BookStoreContract are left empty.
 */
package com.jalvivan.majiang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.response.BannerListResponse;
import com.jalvivan.majiang.response.BookStoreListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.ui.activity.contract.BookStoreContract;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

public class MottoDailyActivity extends BaseMvpActivity<BookStorePresenter> implements BookStoreContract.View {

    private ImageView mIvCover;
    private TextView mTvBookDesc;
    private TextView mTvBookName;
    private TextView mTvDate;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mIvCover = findViewById(R.id.iv_cover);
        mTvBookDesc = findViewById(R.id.tv_book_desc);
        mTvBookName = findViewById(R.id.tv_book_name);
        mTvDate = findViewById(R.id.tv_date);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);

        titleBarUtils.setMiddleTitleText("每日名句");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is made last, after the views are found, because the callback writes into
        // those views.
        mPresenter.getMottoDaily(true);
    }

    @Override
    public void httpCallback(DailyReadingTitleResponse listResponse) {
        if (listResponse.isSuccess()) {
            // Keeps only the part of createTime before the first space; for example "A B" shows
            // "A", and a value with no space is shown whole.
            mTvDate.setText(listResponse.getResult().getCreateTime().split(" ")[0]);
            mTvBookDesc.setText(listResponse.getResult().getContent());
            mTvBookName.setText(listResponse.getResult().getName());
            // Glide is bound to this activity, so the load follows its lifecycle.
            Glide.with(this).load(listResponse.getResult().getBgImgUrl()).into(mIvCover);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_motto_daily;
    }

    /**
     * Required by BookStoreContract.View; this screen does nothing with banner or book-store list
     * responses.
     */
    @Override
    public void httpCallback(BannerListResponse bannerListResponse) {

    }

    @Override
    public void httpCallback(BookStoreListResponse response) {

    }

    @Override
    public void httpError(String error) {

    }
}
