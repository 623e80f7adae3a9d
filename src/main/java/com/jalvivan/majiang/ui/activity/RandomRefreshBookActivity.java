/*
 * Shows a screen that asks the presenter for one book and lets the user add it to their shelf. A
 * tap on the refresh text calls the presenter. The BookInfo callback stores the book's id, fills
 * in the name, author and cover, and swaps the refresh panel for the add panel. A tap on the add
 * text builds a request from that stored id, or opens the login screen when no user is logged in.
 * The BaseResponse callback then disables the button.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.RemoveBookBean;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.ui.activity.contract.RandomRefreshContract;
import com.jalvivan.majiang.ui.activity.presenter.RandomRefreshPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 随便翻翻
 */

public class RandomRefreshBookActivity extends BaseMvpActivity<RandomRefreshPresenter> implements RandomRefreshContract.View, View.OnClickListener {
    private LinearLayout mLlRefreshLayout;
    private LinearLayout mLlAddBookLayout;
    private ImageView mIvBg;
    private ImageView mIvBookCover;
    private TextView mTvRefresh;
    private TextView mTvBookName;
    private TextView mTvBookAuthor;
    private TextView mTvAddBookShelf;
    /**
     * Id of the book last shown by the BookInfo callback; addBookShelf sends it, and it stays null
     * until a book has loaded.
     */
    private String mBookId;

    @Override
    protected void initInject() {
        // Lets the activity component fill mPresenter through
        // RandomRefreshBookActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mLlRefreshLayout = findViewById(R.id.ll_refresh_layout);
        mLlAddBookLayout = findViewById(R.id.ll_add_book_layout);
        mIvBg = findViewById(R.id.iv_bg);
        mIvBookCover = findViewById(R.id.iv_book_cover);
        mTvRefresh = findViewById(R.id.tv_refresh);
        mTvBookName = findViewById(R.id.tv_book_name);
        mTvBookAuthor = findViewById(R.id.tv_book_author);
        mTvAddBookShelf = findViewById(R.id.tv_add_book_shelf);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("翻一翻");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both clickable texts share this activity's onClick, which tells them apart by comparing
        // the view.
        mTvRefresh.setOnClickListener(this);
        mTvAddBookShelf.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Compared by reference with the fields found in initViewAndData; taps on any other view
        // do nothing.
        if (mTvRefresh == v) {
            refresh();
        } else if (mTvAddBookShelf == v) {
            addBookShelf();
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // Only a successful reply changes the button, so after a failure it stays enabled and can
        // be tapped again.
        if (response.isSuccess()) {
            ToastUtils.showShort("添加成功");
            mTvAddBookShelf.setText("领取完成");
            // Disabling the button stops the same book from being sent twice from this screen.
            mTvAddBookShelf.setEnabled(false);
        }
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(BookInfo response) {
        // On a failed reply nothing changes and the refresh panel stays on screen.
        if (response.isSuccess()) {
            mBookId = response.getResult().getId();
            mTvBookName.setText(response.getResult().getName());
            mTvBookAuthor.setText(response.getResult().getAuthor());
            Glide.with(this).load(response.getResult().getCoverImgUrl()).into(mIvBookCover);

            // Swapping the panels moves the user from the refresh step to the add step for the
            // book just shown.
            mLlRefreshLayout.setVisibility(View.GONE);
            mLlAddBookLayout.setVisibility(View.VISIBLE);
        }
    }

    //刷新
    private void refresh() {
        mPresenter.refresh();
    }

    //添加到书架
    private void addBookShelf() {
        // Without a login the request is not built: the login screen opens, and the user must tap
        // again after coming back.
        if (CommUtils.isLogin(this)) {
            RemoveBookBean removeBookBean = new RemoveBookBean();
            RemoveBookBean.RemoveParams param = new RemoveBookBean.RemoveParams();
            param.setBookId(mBookId);
            param.setStar(1);
            removeBookBean.setParam(param);

            // The reply arrives in httpCallback(BaseResponse).
            mPresenter.addBookShelf(removeBookBean);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_random_refresh_book;
    }
}
