/*
 * Shows a list fetched with type "ZANSHI" and lets the user pick entries and remove them. Setup
 * reads the arguments, binds views, builds the adapter and then calls request(); the presenter
 * answers through httpCallback(DailyReadingListResponse), which fills the adapter and switches
 * between the list and the empty text. Selection lives in each item's choose flag: setOepnChoose
 * shows or hides the bottom bar and clears the flags, the all-choose button toggles them together,
 * and remove sends the chosen ids. A successful removal calls request() again, so the reloaded
 * list replaces the removed rows.
 */
package com.jalvivan.majiang.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.CollectPraiseAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.contract.PariseContract;
import com.jalvivan.majiang.ui.activity.presenter.ParisePresenter;
import com.jalvivan.majiang.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 我赞的
 */

public class CollectPraiseFragment extends BaseMvpFragment<ParisePresenter> implements PariseContract.View {
    private RecyclerView mRvList;
    private TextView mTvEmpty;
    private LinearLayout mLlBottomChoose;
    private TextView mTvAllChoose;
    private TextView mTvRemove;
    /**
     * Owns the displayed items; choose flags are read and written on its data list directly, so
     * every selection change must be followed by notifyDataSetChanged to redraw.
     */
    private CollectPraiseAdapter mCollectPraiseAdapter;
    public static String TYPE_VALUE = "type_value";
    public static String INDEX = "index"; //收藏是第几个条目的值
    public static String DAILY_READING_TYPE = "daily_reading_type";
    public static String PRAISE_TYPE = "praise_type";
    private boolean mOpenChoose;   //是否展开多选

    /**
     * Stores type and index in a Bundle that Android keeps and restores with the fragment, so
     * initViewAndData can read them even after recreation; index falls back to 0 when absent.
     */
    public static CollectPraiseFragment getInstance(String type,int index) {
        CollectPraiseFragment collectPraiseFragment = new CollectPraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_VALUE, type);
        bundle.putInt(INDEX, index);
        collectPraiseFragment.setArguments(bundle);
        return collectPraiseFragment;
    }

    private String mTypeValue;
    private int mIndex;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        mTypeValue = getArguments().getString(TYPE_VALUE);
        mIndex = getArguments().getInt(INDEX,0);
        mRvList = mRootView.findViewById(R.id.rv_list);
        mTvEmpty = mRootView.findViewById(R.id.tv_empty);
        mLlBottomChoose = mRootView.findViewById(R.id.ll_bottom_choose);
        mTvAllChoose = mRootView.findViewById(R.id.tv_all_choose1);
        mTvRemove = mRootView.findViewById(R.id.tv_remove);


        // The adapter must exist before request() because the list callback writes into it.
        initAdapter();
        request();

        mTvAllChoose.setOnClickListener(this);
        mTvRemove.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(mTvRemove == v){
            requestRemove();
        }
        else if(mTvAllChoose == v){
            setAllChoose();
        }
    }


    private void initAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCollectPraiseAdapter = new CollectPraiseAdapter();
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mCollectPraiseAdapter);

        mCollectPraiseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * Each call rebuilds the query from scratch with a fixed type and level, so a reload after
     * removal fetches the same list again.
     */
    private void request() {
        GetResExtListBean bean = new GetResExtListBean();
        GetResExtListBean.BookListParam param = new GetResExtListBean.BookListParam();
        param.setType("ZANSHI");
        param.setLevel("1");
        bean.setParam(param);

        mPresenter.getCollectList(bean);
    }


    @Override
    protected int getLayout() {
        // Shares the daily-reading collect layout, so every id looked up in initViewAndData must
        // exist there.
        return R.layout.fragment_collect_daily_reading;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // Stays false on failure, so a failed response keeps the list visible with its previous
        // rows; for example a successful empty list shows the empty text, while a failed one
        // leaves whatever rows were there.
        boolean empty = false;
        if (response.isSuccess()) {
            if (ListUtils.isEmpty(response.getList())) {
                empty = true;
            }
            // setNewData replaces the whole list, an empty one too, so earlier choose flags are
            // dropped with the old items.
            mCollectPraiseAdapter.setNewData(response.getList());
        }

        if(empty){
            mTvEmpty.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
        }
        else{
            mTvEmpty.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Answers the removal request; on success the list is fetched again instead of removing rows
     * locally, so the view reflects the server's state.
     */
    @Override
    public void httpCallback(BaseResponse response) {
        if(response.isSuccess()){
            ToastUtils.showShort("删除成功");
            request();
        }
        else{
            ToastUtils.showShort("删除失败");
        }
    }


    public TextView getTvAllChoose() {
        return mTvAllChoose;
    }

    /**
     * Opening and closing both reset every choose flag and the all-choose button, so a reopened
     * selection starts empty; the open flag is then passed on to the adapter before the redraw.
     */
    public void setOepnChoose(boolean open) {
        this.mOpenChoose = open;
        if(mOpenChoose){
            mLlBottomChoose.setVisibility(View.VISIBLE);
        }
        else{
            mLlBottomChoose.setVisibility(View.GONE);
        }
        mTvAllChoose.setSelected(false);
        for(int i = 0; i< mCollectPraiseAdapter.getData().size(); i++){
            mCollectPraiseAdapter.getData().get(i).setChoose(false);
        }
        mCollectPraiseAdapter.setOpen(mOpenChoose);
        mCollectPraiseAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles against the button's state before the loop: with three items and the button
     * unselected, all three flags become true and the button becomes selected; the next tap clears
     * all three. The button flips only after the loop, so every item sees the same state.
     */
    private void setAllChoose(){
        mOpenChoose = true;
        mCollectPraiseAdapter.setOpen(mOpenChoose);
        for(int i = 0; i< mCollectPraiseAdapter.getData().size(); i++){
            if(mTvAllChoose.isSelected()){
                mCollectPraiseAdapter.getData().get(i).setChoose(false);
            }
            else{
                mCollectPraiseAdapter.getData().get(i).setChoose(true);
            }
        }
        if(mTvAllChoose.isSelected()){
            mTvAllChoose.setSelected(false);
        }
        else{
            mTvAllChoose.setSelected(true);
        }
        mCollectPraiseAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a request with star type 2 and the chosen ids; the reply arrives through
     * httpCallback(BaseResponse).
     */
    private void requestRemove(){
        ChangeCollectStateListBean bean = new ChangeCollectStateListBean();
        ChangeCollectStateListBean.BookListParam param = new ChangeCollectStateListBean.BookListParam();
        param.setStarType(2);
        param.setResIdList(getChooseId());
        bean.setParam(param);
        mPresenter.changeCollectStateList(bean);
    }

    /**
     * Collects ids of chosen items in adapter order; returns an empty list when nothing is chosen
     * or the adapter holds no data.
     */
    public List<String> getChooseId(){
        List<String> idList = new ArrayList<>();
        for(int i = 0; i< mCollectPraiseAdapter.getData().size(); i++){
            if( mCollectPraiseAdapter.getData().get(i).isChoose()){
                idList.add( mCollectPraiseAdapter.getData().get(i).getId());
            }
        }
        return idList;
    }
}
