/*
 * Shows a screen with a header (background image, title, description) above a list fetched with
 * type "LINGLIANG". Setup binds views, builds the adapter and then fires the list and title
 * requests; the presenter answers each through its own httpCallback overload, and since they touch
 * separate views they may arrive in either order. Tapping a row opens WebUrlActivity with the
 * row's name as title and its content as the URL.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.DailyReadingAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.activity.contract.DailyReadingContract;
import com.jalvivan.majiang.ui.activity.presenter.DailyReadingPresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.GlideUtil;
import com.jalvivan.majiang.utils.ListUtils;

public class DailyReadingFragment extends BaseMvpFragment<DailyReadingPresenter> implements DailyReadingContract.View {
    private RecyclerView mRvList;
    private RelativeLayout mRlRoot;
    private ImageView mIvShare;
    private FrameLayout mFlCoverLayout;
    private ImageView mIvBg;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvEmpty;
    private DailyReadingAdapter mDailyReadingAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mRlRoot = mRootView.findViewById(R.id.rl_root);
        mIvShare = mRootView.findViewById(R.id.iv_share);
        mIvBg = mRootView.findViewById(R.id.iv_bg);
        mTvTitle = mRootView.findViewById(R.id.tv_title);
        mTvDesc = mRootView.findViewById(R.id.tv_desc);
        mRvList = mRootView.findViewById(R.id.rv_list);
        mFlCoverLayout = mRootView.findViewById(R.id.fl_cover_layout);
        mTvEmpty = mRootView.findViewById(R.id.tv_empty);

        CommUtils.setImmerseLayout(mFlCoverLayout, getActivity());

        // The adapter is created before the requests because the list callback fills it.
        initAdapter();
        requestList();
        requestTitle();
    }

    private void initAdapter() {
        mDailyReadingAdapter = new DailyReadingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mDailyReadingAdapter);
        mDailyReadingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jumpWebActivity(mDailyReadingAdapter.getData().get(position).getName(), mDailyReadingAdapter.getData().get(position).getContent());
            }
        });
    }

    private void requestTitle() {
        mPresenter.getTitle();
    }

    /**
     * Only the type is set here, unlike the collect list, which also sets a level.
     */
    private void requestList() {
        GetResExtListBean bean = new GetResExtListBean();
        GetResExtListBean.BookListParam param = new GetResExtListBean.BookListParam();
        param.setType("LINGLIANG");
        bean.setParam(param);

        mPresenter.getList(bean);
    }

    /**
     * Starts the page through the hosting activity, so it must be called while the fragment is
     * attached.
     */
    private void jumpWebActivity(String title, String url) {
        Intent intent = new Intent(getActivity(), WebUrlActivity.class);
        intent.putExtra(WebUrlActivity.TITLE, title);
        intent.putExtra(WebUrlActivity.URL, url);
        getActivity().startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_daily_read;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // On success with an empty list the adapter is left untouched and the empty text shown; on
        // failure the list is shown with whatever it held before. For example a first load that
        // fails shows the still-empty list view and no empty text.
        boolean empty = false;
        if (response.isSuccess()) {
            if (ListUtils.isEmpty(response.getList())) {
                empty = true;
            } else {
                mDailyReadingAdapter.setNewData(response.getList());
            }
        }

        if (empty) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header only on success; Glide ties the image load to the activity and applies the
     * default options before fitCenter scales the image into the view.
     */
    @Override
    public void httpCallback(DailyReadingTitleResponse response) {
        if (response.isSuccess()) {
            Glide.with(getActivity()).load(response.getResult().getBgImgUrl())
                    .apply(GlideUtil.getDefaultOptions())
                    .fitCenter().into(mIvBg);
            mTvTitle.setText(response.getResult().getName());
            mTvDesc.setText(response.getResult().getContent());
        }
    }
}
