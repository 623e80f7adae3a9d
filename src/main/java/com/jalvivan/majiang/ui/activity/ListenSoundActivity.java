/*
 * Lists the top-level listening entries and opens a detail screen for the tapped one.
 * initViewAndData sets up the title bar, attaches the adapter and wires the item click, and only
 * then requests the list with type "TINGSHU" and level "1". httpCallback fills the adapter on
 * success. The click handler reads the tapped item from the adapter's current data and passes it
 * whole as an Intent extra.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.PraiseListAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.contract.ListenSoundContract;
import com.jalvivan.majiang.ui.activity.presenter.ListenSoundPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 听书列表：一级听书条目，点击进入该条目的子列表
 */
public class ListenSoundActivity extends BaseMvpActivity<ListenSoundPresenter> implements ListenSoundContract.View {

    private RecyclerView mRvList;
    private PraiseListAdapter mPraiseListAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_listen_sound;
    }

    @Override
    protected void initViewAndData() {
        mRvList = findViewById(R.id.rv_list);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("免费听书");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPraiseListAdapter = new PraiseListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mPraiseListAdapter);
        // The listener is set before any data exists. Taps can only land once httpCallback has
        // filled the adapter, so position indexes into that list.
        mPraiseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ListenSoundActivity.this, PraiseListDetailActivity.class);
                // The whole item goes as an extra under PARENT_BEAN, which works because the list
                // items are Serializable.
                intent.putExtra(PraiseListDetailActivity.PARENT_BEAN, mPraiseListAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        GetResExtListBean bean = new GetResExtListBean();
        GetResExtListBean.BookListParam param = new GetResExtListBean.BookListParam();
        param.setType("TINGSHU");
        param.setLevel("1");
        bean.setParam(param);
        mPresenter.getList(bean);
    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // An unsuccessful reply leaves the list unchanged, and httpError ignores failures, so the
        // screen simply stays empty.
        if (response.isSuccess()) {
            mPraiseListAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpError(String msg) {

    }
}
