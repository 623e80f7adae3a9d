/*
 * Shows the level-1 ZANSHI entries in a vertical list and opens PraiseListDetailActivity for the
 * tapped entry. initViewAndData first wires the RecyclerView, adapter and click listener, then
 * asks the presenter for the data. The result arrives later in httpCallback, which fills the
 * adapter only when the response reports success.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.PraiseListAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.PraiseListDetailActivity;
import com.jalvivan.majiang.ui.activity.contract.PariseContract;
import com.jalvivan.majiang.ui.activity.presenter.ParisePresenter;

/**
 * 赞诗列表（ZANSHI 一级条目），点击进入该条目的子列表
 */
public class PraiseFragment extends BaseMvpFragment<ParisePresenter> implements PariseContract.View {

    private RecyclerView mRvList;
    private PraiseListAdapter mPraiseListAdapter;

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; initViewAndData depends on it being
        // set.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_praise;
    }

    @Override
    protected void initViewAndData() {
        mRvList = mRootView.findViewById(R.id.rv_list);

        mPraiseListAdapter = new PraiseListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mPraiseListAdapter);
        // The listener is registered before any data arrives, so taps only happen on items that
        // setNewData has already supplied.
        mPraiseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PraiseListDetailActivity.class);
                // The tapped item is read by position from the adapter's current data and stored
                // under PARENT_BEAN, so its type must be one that an intent extra can hold.
                intent.putExtra(PraiseListDetailActivity.PARENT_BEAN, mPraiseListAdapter.getData().get(position));
                startActivity(intent);
            }
        });

        // The request asks for type ZANSHI at level 1, and the answer comes asynchronously through
        // httpCallback.
        GetResExtListBean bean = new GetResExtListBean();
        GetResExtListBean.BookListParam param = new GetResExtListBean.BookListParam();
        param.setType("ZANSHI");
        param.setLevel("1");
        bean.setParam(param);
        mPresenter.getMusicList(bean);
    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // On a failed response the adapter keeps its old rows; on success setNewData replaces the
        // whole list.
        if (response.isSuccess()) {
            mPraiseListAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpCallback(BaseResponse baseResponse) {

    }

    @Override
    public void httpError(String msg) {

    }
}
