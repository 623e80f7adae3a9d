/*
 * Lists the books of one subject in a three-column grid. The caller passes the subject's name and
 * id as extras under EXTRA_NAME and EXTRA_ID. The name becomes the title, and the id goes into a
 * GetSubBookDetailBean sent through the presenter's getDetail. On success the
 * SubjectDetailResponse callback replaces the grid's data. The SubjectResponse callback, which the
 * contract also requires, does nothing here.
 */
package com.jalvivan.majiang.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.SpecialSubjectDetailAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.GetSubBookDetailBean;
import com.jalvivan.majiang.response.SubjectDetailResponse;
import com.jalvivan.majiang.response.SubjectResponse;
import com.jalvivan.majiang.ui.activity.contract.SpecialSubjectContract;
import com.jalvivan.majiang.ui.activity.presenter.SpecialSubjectPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

import java.util.ArrayList;

/**
 * 专题详细列表页
 */

public class SpecialSubjectDetailActivity extends BaseMvpActivity<SpecialSubjectPresenter> implements SpecialSubjectContract.View {

    private RecyclerView mRvList;

    private SpecialSubjectDetailAdapter mSpecialSubjectAdapter;
    /**
     * Both extra keys are public and not final, so callers and this screen must read the same
     * current values.
     */
    public static String EXTRA_NAME = "extra_name";
    public static String EXTRA_ID = "extra_id";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mRvList  =findViewById(R.id.rv_list);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        // A missing id extra comes back as null and is sent as the subjectId unchanged.
        String id = getIntent().getStringExtra(EXTRA_ID);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText(name);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter starts empty so the grid can be attached before the reply; setNewData fills
        // it later.
        mSpecialSubjectAdapter = new SpecialSubjectDetailAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvList.setLayoutManager(gridLayoutManager);
        mRvList.setAdapter(mSpecialSubjectAdapter);
        mSpecialSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The request wraps a param object whose subjectId field carries the id from the intent.
        GetSubBookDetailBean getSubBookDetailBean = new GetSubBookDetailBean();
        GetSubBookDetailBean.BookListParam param = new GetSubBookDetailBean.BookListParam();
        param.subjectId = id;
        getSubBookDetailBean.setParam(param);
        // The request is sent last so the adapter is already in place when
        // httpCallback(SubjectDetailResponse) calls setNewData.
        mPresenter.getDetail(getSubBookDetailBean);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special_subject_list;
    }

    @Override
    public void httpCallback(SubjectDetailResponse response) {
        // A failed reply leaves the grid empty.
        if (response.isSuccess()) {
            mSpecialSubjectAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(SubjectResponse response) {

    }
}
