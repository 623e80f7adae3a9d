/*
 * Shows one category's content list with pull-to-refresh and paging. getInstance stores the
 * category code and index in the arguments, and initViewAndData reads them back, sets up the
 * RecyclerView adapter and the refresh listener, then triggers the first refresh. Both refresh and
 * load-more go through loadMore, which asks the presenter for a page of 10 items. mCurPage and
 * mAction are shared between the listener and httpCallback, which uses mAction to decide whether
 * to replace or append the data. Tapping an item opens either the video player or a web page.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.PracticalTeachingListAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.GetResExtListBean;
import com.jalvivan.majiang.response.BookListResponse;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.response.TabTitleResponse;
import com.jalvivan.majiang.ui.activity.VideoPlayerActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.activity.contract.PracticalTeachingContract;
import com.jalvivan.majiang.ui.activity.presenter.PracticalTeachingPresenter;
import com.jalvivan.majiang.utils.ListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;


public class PracticalTeachingListFragment extends BaseMvpFragment<PracticalTeachingPresenter> implements PracticalTeachingContract.View {
    private LinearLayout mLlRoot;
    /**
     * These two action codes are compared with mAction in httpCallback and httpError to tell a
     * refresh result from a load-more result.
     */
    public static int ACTION_REFRESH = 0;
    public static int ACTION_LOADMORE = 1;
    private PracticalTeachingListAdapter mPracticalTeachingListAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The last page number that was loaded, counting from 1. It is reset on refresh and grows only
     * after a load-more that returns items.
     */
    private int mCurPage = 1;
    /**
     * Set before each request. A response is handled according to whatever value this holds when
     * the response arrives.
     */
    private int mAction = ACTION_REFRESH;
    private RecyclerView mRvList;
    private View mEmptyView;
    public static String INDEX = "index";
    public static String TYPE_VALUE = "type_value";
    public static String NORMAL="normal";
    public static String OTHER="other";
    private String mTypeValue;
    private int mIndex;


    /**
     * The code and index travel in the arguments bundle, which Android restores when it recreates
     * the fragment.
     */
    public static PracticalTeachingListFragment getInstance(String typeValue, int index) {
        PracticalTeachingListFragment practicalTeachingListFragment = new PracticalTeachingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_VALUE, typeValue);
        bundle.putInt(INDEX, index);
        practicalTeachingListFragment.setArguments(bundle);
        return practicalTeachingListFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_practical_teaching_list;
    }

    @Override
    protected void initViewAndData() {
        mSmartRefreshLayout = mRootView.findViewById(R.id.smartRefreshLayout);
        mLlRoot = mRootView.findViewById(R.id.ll_root);
        mRvList = mRootView.findViewById(R.id.rv_list);

        // getArguments is read without a null check, so the fragment must be created through
        // getInstance. The index defaults to 0 when it is missing.
        mTypeValue = getArguments().getString(TYPE_VALUE);
        mIndex = getArguments().getInt(INDEX, 0);

        initAdapter();
        // autoRefresh fires the refresh listener set up in initAdapter, so the first load takes
        // the same path as a pull-to-refresh.
        mSmartRefreshLayout.autoRefresh();
    }


    private void initAdapter() {
        // Inflated without a parent. The adapter shows this view whenever its data list is empty.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty_view, null);
        mPracticalTeachingListAdapter = new PracticalTeachingListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mPracticalTeachingListAdapter);
        mPracticalTeachingListAdapter.setEmptyView(mEmptyView);
        mPracticalTeachingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //"contentType":"内容类型,1=视频"，其余打开网页
                if ("1".equals(mPracticalTeachingListAdapter.getData().get(position).getContentType())) {
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra(VideoPlayerActivity.EXTRA_INFO, mPracticalTeachingListAdapter.getData().get(position));
                    getActivity().startActivity(intent);
                } else {
                    // For any content type other than "1", the item's name is passed as the page
                    // title and its content as the URL.
                    Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                    intent.putExtra(WebUrlActivity.TITLE, mPracticalTeachingListAdapter.getData().get(position).getName());
                    intent.putExtra(WebUrlActivity.URL, mPracticalTeachingListAdapter.getData().get(position).getContent());
                    intent.putExtra(WebUrlActivity.TYPE, mPracticalTeachingListAdapter.getData().get(position).getContentType());
                    getActivity().startActivity(intent);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging, so it always requests page 1.
                mCurPage = 1;
                mAction = ACTION_REFRESH;
                loadMore(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage is not advanced here. For example, after a refresh mCurPage is 1, so
                // this requests page 2. If page 2 returns items, the callback sets mCurPage to 2.
                // If it returns nothing, mCurPage stays 1 and the next load-more asks for page 2
                // again.
                mAction = ACTION_LOADMORE;
                loadMore(true);
            }
        });
    }

    /**
     * @param isLoaeMore 是否加载下一页
     */
    private void loadMore(boolean isLoaeMore) {
        GetResExtListBean getResExtListBean = new GetResExtListBean();
        if (isLoaeMore) {
            getResExtListBean.setPageNum(mCurPage + 1);
            Log.d("pageloadMore1", mCurPage + "==");
        } else {
            getResExtListBean.setPageNum(mCurPage);
            Log.d("pageloadMore", mCurPage + "==");
        }
        // The page size is fixed at 10.
        getResExtListBean.setPageSize(10);
        GetResExtListBean.BookListParam bookListParam = new GetResExtListBean.BookListParam();
        // mTypeValue, the category code from the arguments, filters the list on the server side.
        bookListParam.setType(mTypeValue);
        getResExtListBean.setParam(bookListParam);
        mPresenter.getCommonList(getResExtListBean);
    }

    @Override
    public void httpCallback(TabTitleResponse bean) {

    }

    @Override
    public void httpCallback(ResExtListResponse bean) {
        if (bean.isSuccess()) {
            if (ACTION_REFRESH == mAction) {
                // setNewData replaces the whole list, so a refresh discards every page that was
                // appended before.
                mPracticalTeachingListAdapter.setNewData(bean.getList());
                mSmartRefreshLayout.finishRefresh();
            } else if (ACTION_LOADMORE == mAction) {
                // An empty page appends nothing and leaves mCurPage unchanged, but the load-more
                // indicator is still finished below.
                if (!ListUtils.isEmpty(bean.getList())) {
                    // Items are added straight to the adapter's backing list, so the
                    // notifyDataSetChanged call below is needed to redraw them.
                    mPracticalTeachingListAdapter.getData().addAll(bean.getList());
                    mCurPage++;
                    Log.d("page", mCurPage + "==");
                }
                mPracticalTeachingListAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            // A failed response goes through httpError so that the spinning indicator still stops.
            httpError(bean.getMsg());
        }
    }

    @Override
    public void httpCallback(BookListResponse bean) {

    }

    @Override
    public void httpError(String msg) {
        // Stops whichever indicator matches the pending action. The message itself is not shown.
        if (ACTION_REFRESH == mAction) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

}
