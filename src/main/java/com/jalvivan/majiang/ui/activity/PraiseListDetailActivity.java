/*
 * Lists the entries that belong to a parent book passed in the intent. The activity reads a
 * BookListInfo under PARENT_BEAN and fills the header with its description, count, title and
 * cover. It then sets up a vertical RecyclerView with a PlayerMusicListAdapter and requests the
 * entries by the book's id. The DailyReadingListResponse callback replaces the adapter's data.
 * Tapping an item while signed out opens the login screen.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.PlayerMusicListAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.BookInfo;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.contract.BuddhistSoundListContract;
import com.jalvivan.majiang.ui.activity.presenter.BuddhistSoundListPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.GlideUtil;
import com.jalvivan.majiang.utils.TitleBarUtils;

public class PraiseListDetailActivity extends BaseMvpActivity<BuddhistSoundListPresenter> implements BuddhistSoundListContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_praise_list_detail;
    }

    private DailyReadingListResponse.BookListInfo mBookListInfo;

    /**
     * Intent extra key under which callers pass the parent BookListInfo.
     */
    public static String PARENT_BEAN = "parent_bean";
    public static String FY_TYPE = "FY";
    public static String FS_TYPE = "FS";
    private PlayerMusicListAdapter mPlayerMusicListAdapter;

    private RecyclerView mRvList;
    private ImageView mIvTopBg;
    private ImageView mIvBookCover;
    private TextView mTvSoundCount;
    private LinearLayout mLlRootLayout;
    private TextView mTvBookDesc;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Null when the caller passed no extra; then the header stays blank, the request is
        // skipped and the list stays empty.
        mBookListInfo = (DailyReadingListResponse.BookListInfo) getIntent().getSerializableExtra(PARENT_BEAN);

        mRvList = findViewById(R.id.rv_list);
        mIvTopBg = findViewById(R.id.iv_bg);
        mIvBookCover = findViewById(R.id.iv_book_cover);
        mTvSoundCount = findViewById(R.id.tv_sound_count);
        mLlRootLayout = findViewById(R.id.ll_root);
        mTvBookDesc = findViewById(R.id.tv_book_desc);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTextColor(Color.WHITE);

        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (mBookListInfo != null) {
            mTvBookDesc.setText(mBookListInfo.getStDesc());
            // Builds the count text from lookCount; for example, 12 gives "共12首".
            mTvSoundCount.setText("共" + mBookListInfo.getLookCount() + "首");
            titleBarUtils.setMiddleTitleText(mBookListInfo.getName());
            // The same cover URL supplies both the top background and the small cover image.
            GlideUtil.loadBg(this, mBookListInfo.getCoverImgUrl(), mIvTopBg);
            Glide.with(this).load(mBookListInfo.getCoverImgUrl()).into(mIvBookCover);
        }
        // The adapter must exist before the request is sent, because the list callback writes into
        // it.
        initAdapter();
        request();
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        if (response.isSuccess()) {
            // setNewData replaces all rows; a failed response leaves the current rows as they are.
            mPlayerMusicListAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpCallback(BookInfo response) {

    }

    @Override
    public void httpError(String error) {

    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mPlayerMusicListAdapter = new PlayerMusicListAdapter( false);
        mRvList.setAdapter(mPlayerMusicListAdapter);
        mPlayerMusicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Signed-out users are sent to LoginActivity, and the tap stops there.
                if (!CommUtils.isLogin(PraiseListDetailActivity.this)) {
                    Intent intent = new Intent(PraiseListDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                DailyReadingListResponse response = new DailyReadingListResponse();
                response.setList(mPlayerMusicListAdapter.getData());
            }
        });
    }

    private void request() {
        // Without a parent book there is no id to query, so no request is sent.
        if (mBookListInfo == null) {
            return;
        }
        GetResExtListBean getResExtListBean = new GetResExtListBean();
        GetResExtListBean.BookListParam bookListParam = new GetResExtListBean.BookListParam();
        // The request carries only the parent book's id.
        bookListParam.setParentId(mBookListInfo.getId());
        getResExtListBean.setParam(bookListParam);
        mPresenter.getList(getResExtListBean);
    }
}
