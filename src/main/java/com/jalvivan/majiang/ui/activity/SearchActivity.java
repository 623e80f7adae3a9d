/*
 * Shows the books that match a search key in a three-column grid. The key arrives as an intent
 * extra under SEARCH_KEY and becomes the title. At the end of initViewAndData the key is sent to
 * the presenter. Its reply comes back in httpCallback, which replaces the adapter's list.
 */
package com.jalvivan.majiang.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.SearchAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.response.BookExtTopListResponse;
import com.jalvivan.majiang.ui.activity.contract.ClassifyContract;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

import java.util.ArrayList;

public class SearchActivity extends BaseMvpActivity<ClassifyPresenter> implements ClassifyContract.View {

    /**
     * Callers must put the key under this extra name; since the field is public and not final,
     * reassigning it changes the name on both sides.
     */
    public static String SEARCH_KEY = "search_key";
    private RecyclerView mRvList;
    private SearchAdapter mSearchAdapter;
    private String mSearchKey;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mRvList = findViewById(R.id.rv_list);
        // If the extra is absent, getStringExtra gives null, and that null is used for both the
        // title and the request.
        mSearchKey = getIntent().getStringExtra(SEARCH_KEY);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText(mSearchKey);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The grid has three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvList.setLayoutManager(gridLayoutManager);
        // The adapter starts with an empty list so the grid can be attached before any data
        // arrives; setNewData fills it later.
        mSearchAdapter = new SearchAdapter(new ArrayList<>());
        mRvList.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The request is made last so that the adapter already exists when the reply calls
        // setNewData.
        mPresenter.getSearchList(mSearchKey);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(BookExtTopListResponse response) {
        // A failed reply leaves the grid as it was, which is empty on first load.
        if (response.isSuccess()) {
            mSearchAdapter.setNewData(response.getList());
        }
    }
}
