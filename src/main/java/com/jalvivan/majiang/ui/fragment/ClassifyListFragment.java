/*
 * Shows one grid of category entries. getInstance packs a type string and an index into the
 * arguments; initViewAndData reads them back, sets up a three-column grid and asks the injected
 * ClassifyPresenter for the list. The type argument is mapped to a request code, and a successful
 * BookExtTopListResponse replaces the grid's data.
 */
package com.jalvivan.majiang.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.ClassifyAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.ui.activity.contract.ClassifyContract;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;

public class ClassifyListFragment extends BaseMvpFragment<ClassifyPresenter> implements ClassifyContract.View {

    /**
     * Argument keys shared by getInstance and initViewAndData; both sides must use the same key
     * for a value to survive the round trip.
     */
    public static String TYPE_VALUE = "type_value";
    public static String INDEX = "index";

    /**
     * 国内
     */
    public static String OLD_TYPE = "old_type";
    /**
     * 国外
     */
    public static String NEW_TYPE = "new_type";

    private LinearLayout mLlRoot;
    private RecyclerView mRvTabList;

    private String mTypeValue;
    private int mIndex = 0;
    private ClassifyAdapter mClassifyAdapter;


    /**
     * Use this instead of the bare constructor, because initViewAndData calls getArguments()
     * without a null check.
     */
    public static ClassifyListFragment getInstance(String typeValue, int index) {
        ClassifyListFragment classifyListFragment = new ClassifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_VALUE, typeValue);
        bundle.putInt(INDEX, index);
        classifyListFragment.setArguments(bundle);
        return classifyListFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mTypeValue = getArguments().getString(TYPE_VALUE);
        mIndex = getArguments().getInt(INDEX, 0);
        mLlRoot = mRootView.findViewById(R.id.ll_root);
        mRvTabList = mRootView.findViewById(R.id.rv_tab_list);

        mClassifyAdapter = new ClassifyAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRvTabList.setLayoutManager(gridLayoutManager);
        mRvTabList.setAdapter(mClassifyAdapter);

        mClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        String type;
        // OLD_TYPE requests with "1". NEW_TYPE, any other value or a missing argument requests
        // with "0", since equals on null is false.
        if (OLD_TYPE.equals(mTypeValue)) {
            type = "1";
        } else {
            type = "0";
        }
        mPresenter.getList(type);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void httpCallback(BookExtTopListResponse response) {
        // A failed response leaves the grid's current data unchanged.
        if (response.isSuccess()) {
            mClassifyAdapter.setNewData(response.getList());
        }
    }

    @Override
    public void httpError(String error) {

    }
}
