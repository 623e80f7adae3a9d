/*
 * Shows a vertical list of subjects fetched through the injected presenter, and opens a detail
 * screen for the tapped subject. Setup builds the title bar and binds an empty adapter to the
 * recycler view. It then registers the item click handler and only after that asks the presenter
 * for the list. When the list response reports success, its callback replaces the adapter's data.
 * The click handler reads the name and id from the adapter's data at the moment of the tap, so it
 * follows whatever list was set last.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.SpecialSubjectAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.response.SubjectDetailResponse;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.ui.activity.contract.SpecialSubjectContract;
import com.jalvivan.majiang.ui.activity.presenter.SpecialSubjectPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

import java.util.ArrayList;

/**
 * @Desc：专题列表页
 **/

public class SpecialSubjectListActivity extends BaseMvpActivity<SpecialSubjectPresenter> implements SpecialSubjectContract.View {

    private RecyclerView mRvList;
    /**
     * Owns the displayed rows; the click handler and the response callback both work on its data.
     */
    private SpecialSubjectAdapter mSpecialSubjectAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special_subject_list;
    }

    @Override
    protected void initViewAndData() {
        mRvList = findViewById(R.id.rv_list);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("专题");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter starts with an empty list, so the screen stays blank until a successful
        // response arrives.
        mSpecialSubjectAdapter = new SpecialSubjectAdapter(new ArrayList<SubjectResponse.BookListInfo>(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mSpecialSubjectAdapter);

        mSpecialSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list from the last
                // successful response.
                Intent intent = new Intent(SpecialSubjectListActivity.this, SpecialSubjectDetailActivity.class);
                intent.putExtra(SpecialSubjectDetailActivity.EXTRA_NAME,mSpecialSubjectAdapter.getData().get(position).getName());
                intent.putExtra(SpecialSubjectDetailActivity.EXTRA_ID,mSpecialSubjectAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        // The request is made after the adapter and listener exist, so the callback always has an
        // adapter to fill.
        mPresenter.getList(true);

    }

    @Override
    public void httpCallback(SubjectResponse response) {
        // On a failed response the previous rows are left unchanged and nothing is shown to the
        // user.
        if (response.isSuccess()) {
            mSpecialSubjectAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpCallback(SubjectDetailResponse response) {

    }

    @Override
    public void httpError(String error) {

    }
}
