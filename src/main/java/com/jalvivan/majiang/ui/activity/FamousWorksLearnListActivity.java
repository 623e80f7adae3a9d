/*
 * Shows one level of a work's items. initViewAndData sets up the title bar and list, builds a
 * GetResExtListBean whose parentId is the "id" extra, and asks the presenter for it; httpCallback
 * then replaces the adapter data. Only the list request is made, and the screen has no click
 * handling.
 */
package com.jalvivan.majiang.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.FamousWorksListAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.contract.FamousWorksContract;
import com.jalvivan.majiang.ui.activity.presenter.FamousWorksPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * Lists the items whose parent is the "id" extra, the work tapped in FamousWorksLearnFragment.
 */
public class FamousWorksLearnListActivity extends BaseMvpActivity<FamousWorksPresenter> implements FamousWorksContract.View {

    private RecyclerView mRvList;
    private FamousWorksListAdapter mFamousWorksListAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_famous_works_learn_list;
    }

    @Override
    protected void initViewAndData() {
        mRvList = findViewById(R.id.rv_list);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("学习列表");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is attached before the request, because httpCallback writes into it.
        mFamousWorksListAdapter = new FamousWorksListAdapter();
        // Vertical is LinearLayoutManager's default, so this call only states it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mFamousWorksListAdapter);

        GetResExtListBean bean = new GetResExtListBean();
        GetResExtListBean.BookListParam param = new GetResExtListBean.BookListParam();
        // getStringExtra returns null when the extra is missing, and that null is sent as the
        // parent id unchanged.
        param.setParentId(getIntent().getStringExtra("id"));
        bean.setParam(param);
        mPresenter.getList(bean, true);
    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // A reply that is not successful leaves the adapter as it was, which on first load is
        // empty.
        if (response.isSuccess()) {
            mFamousWorksListAdapter.setNewData(response.getList());
        }
    }

    /**
     * Errors are dropped without a message; the list stays as it was.
     */
    @Override
    public void httpError(String msg) {

    }
}
