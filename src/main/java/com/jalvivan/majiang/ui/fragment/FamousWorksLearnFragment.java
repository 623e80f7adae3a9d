/*
 * Shows a vertical list of famous-works entries fetched through the presenter, and tapping an
 * entry opens FamousWorksLearnListActivity for that entry. initViewAndData binds the views, wires
 * the adapter and its click listener, then sends the list request. The presenter answers through
 * httpCallback, which fills the adapter on success, or through httpError, which does nothing.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.FamousWorksAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.FamousWorksLearnListActivity;
import com.jalvivan.majiang.ui.activity.contract.FamousWorksContract;
import com.jalvivan.majiang.ui.activity.presenter.FamousWorksPresenter;
import com.jalvivan.majiang.utils.CommUtils;

public class FamousWorksLearnFragment extends BaseMvpFragment<FamousWorksPresenter> implements FamousWorksContract.View{

    private LinearLayout mLlRoot;
    private RecyclerView mRvList;

    private FamousWorksAdapter mFamousWorksAdapter;

    @Override
    protected void initInject() {
        // Fills mPresenter, which initViewAndData needs when it sends the request.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mRvList = mRootView.findViewById(R.id.rv_list);
        mLlRoot = mRootView.findViewById(R.id.ll_root);
        CommUtils.setImmerseLayout(mLlRoot, getActivity());

        mFamousWorksAdapter = new FamousWorksAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mFamousWorksAdapter);

        mFamousWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), FamousWorksLearnListActivity.class);
                // Position i indexes the adapter's current data, so the id passed on belongs to
                // the row that was tapped; rows exist only after a successful httpCallback.
                intent.putExtra("id", mFamousWorksAdapter.getData().get(i).getId());
                startActivity(intent);
            }
        });
        // The request carries a fresh BookListParam with no fields set here, so whatever defaults
        // that class holds are sent.
        GetResExtListBean bean = new GetResExtListBean();
        bean.setParam(new GetResExtListBean.BookListParam());
        mPresenter.getList(bean);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_famous_works_learn;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        if (response.isSuccess()){
            // Replaces the whole list rather than appending, so each successful response shows
            // only its own entries.
            mFamousWorksAdapter.setNewData(response.getList());
        }
    }
}
