/*
 * Lists collected daily-reading items and supports a multi-select remove mode. initViewAndData
 * reads the arguments, binds the views, sets up the list and immediately requests the items; the
 * list callback fills the adapter and swaps between the list and an empty label. Callers toggle
 * selection mode through setOepnChoose, the select-all label flips every item's choose flag, and
 * the remove label sends the ids of chosen items to the presenter. Choose flags live on the
 * adapter's item objects, so each reload clears the selection.
 */
package com.jalvivan.majiang.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.CollectDailyReadingAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.bean.ChangeCollectStateListBean;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.DailyReadingListResponse;
import com.jalvivan.majiang.ui.activity.contract.CollectContract;
import com.jalvivan.majiang.ui.activity.presenter.CollectPresenter;
import com.jalvivan.majiang.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectDailyReadingFragment extends BaseMvpFragment<CollectPresenter> implements CollectContract.View {

    /**
     * Argument keys written by getInstance and read back in initViewAndData.
     */
    public static String TYPE_VALUE = "type_value";
    public static String INDEX = "index";

    public static String DAILY_READING_TYPE = "daily_reading_type";
    public static String PRAISE_TYPE = "praise_type";

    private String mTypeValue;

    private RecyclerView mRvList;
    private TextView mTvEmpty;
    private CollectDailyReadingAdapter mCollectDailyReadingAdapter;
    private int mIndex = 0;
    /**
     * Whether selection mode is on. setOepnChoose sets it, setAllChoose forces it on, and both
     * pass the value to the adapter.
     */
    private boolean mOpenChoose = false;
    private LinearLayout mLlBottomChoose;
    private TextView mTvAllChoose,
            mTvRemove;


    public static CollectDailyReadingFragment getInstance(String typeValue, int index) {
        CollectDailyReadingFragment collectDailyReadingFragment = new CollectDailyReadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_VALUE, typeValue);
        bundle.putInt(INDEX, index);
        collectDailyReadingFragment.setArguments(bundle);
        return collectDailyReadingFragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mTypeValue = getArguments().getString(TYPE_VALUE);
        mIndex = getArguments().getInt(INDEX, 0);
        mRvList = mRootView.findViewById(R.id.rv_list);
        mTvEmpty = mRootView.findViewById(R.id.tv_empty);
        mLlBottomChoose = mRootView.findViewById(R.id.ll_bottom_choose);
        mTvAllChoose = mRootView.findViewById(R.id.tv_all_choose1);
        mTvRemove = mRootView.findViewById(R.id.tv_remove);

        initAdapter();
        // The adapter must exist before request() runs, because the list callback writes into it.
        request();

        mTvAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllChoose();
            }
        });
        mTvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRemove();
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        mCollectDailyReadingAdapter = new CollectDailyReadingAdapter();
        mRvList.setAdapter(mCollectDailyReadingAdapter);
    }

    /**
     * Builds the list query with the fixed type "LINGLIANG". It also runs again after a successful
     * remove to refresh the list.
     */
    private void request() {
        GetResExtListBean getResExtListBean = new GetResExtListBean();
        GetResExtListBean.BookListParam bookListParam = new GetResExtListBean.BookListParam();
        bookListParam.setType("LINGLIANG");
        getResExtListBean.setParam(bookListParam);
        mPresenter.getList(getResExtListBean);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collect_daily_reading;
    }

    @Override
    public void httpCallback(DailyReadingListResponse response) {
        // isEmpty becomes true only for a successful response with a null or empty list. A failed
        // response therefore shows the list view with its old data.
        boolean isEmpty = false;
        if (response.isSuccess()) {
            if (ListUtils.isEmpty(response.getList())) {
                isEmpty = true;
            }
            mCollectDailyReadingAdapter.setNewData(response.getList());
        }

        if (isEmpty) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void httpCallback(BaseResponse response) {
        // This overload answers the remove request. On success the list is fetched again, which
        // replaces the items and so clears their choose flags.
        if (response.isSuccess()) {
            ToastUtils.showShort("删除成功");
            request();
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    public void httpError(String error) {

    }

    public TextView getTvAllChoose() {
        return mTvAllChoose;
    }

    /**
     * Shows or hides the bottom bar. In both cases it resets the select-all label and every item's
     * choose flag, so entering or leaving the mode always starts with nothing selected.
     */
    public void setOepnChoose(boolean openChoose) {
        mOpenChoose = openChoose;
        if (openChoose) {
            mLlBottomChoose.setVisibility(View.VISIBLE);
        } else {
            mLlBottomChoose.setVisibility(View.GONE);
        }

        mTvAllChoose.setSelected(false);
        for (int i = 0; i < mCollectDailyReadingAdapter.getData().size(); i++) {
            mCollectDailyReadingAdapter.getData().get(i).setChoose(false);
        }
        mCollectDailyReadingAdapter.setOpenChoose(mOpenChoose);
        mCollectDailyReadingAdapter.notifyDataSetChanged();
    }

    /**
     * 移除
     */
    private void requestRemove() {
        // Sends star type 2 with the chosen ids. If nothing is chosen, the id list is empty and
        // the request is still sent.
        ChangeCollectStateListBean collectStateListBean = new ChangeCollectStateListBean();
        ChangeCollectStateListBean.BookListParam bookListParam = new ChangeCollectStateListBean.BookListParam();
        bookListParam.setStarType(2);
        bookListParam.setResIdList(getChooseId());
        collectStateListBean.setParam(bookListParam);

        mPresenter.changeCollectStateList(collectStateListBean);
    }

    /**
     * Collects the ids of items whose choose flag is set, in adapter order. For example, three
     * items with only the second chosen give a one-element list.
     */
    public List<String> getChooseId() {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < mCollectDailyReadingAdapter.getData().size(); i++) {
            if (mCollectDailyReadingAdapter.getData().get(i).isChoose()) {
                idList.add(mCollectDailyReadingAdapter.getData().get(i).getId());
            }
        }
        return idList;
    }

    /**
     * 设置全选
     */
    private void setAllChoose() {
        // Works as a toggle keyed on the label's selected state. When the label is not selected,
        // every item is chosen; when it is selected, every item is cleared. Selection mode is
        // forced on either way.
        mOpenChoose = true;
        mCollectDailyReadingAdapter.setOpenChoose(true);
        for (int i = 0; i < mCollectDailyReadingAdapter.getData().size(); i++) {
            if (mTvAllChoose.isSelected()) {
                mCollectDailyReadingAdapter.getData().get(i).setChoose(false);
            } else {
                mCollectDailyReadingAdapter.getData().get(i).setChoose(true);
            }
        }

        // The label is flipped only after the loop, because the loop reads its old state to
        // decide.
        mTvAllChoose.setSelected(!mTvAllChoose.isSelected());
        mCollectDailyReadingAdapter.notifyDataSetChanged();
    }
}
