/*
 * Builds the book store tab: initInject has the fragment component supply a BookStorePresenter,
 * and initViewAndData binds the views, then asks the presenter for the daily motto, the store list
 * and the banner. Results come back through the three httpCallback overloads, which fill the
 * header text, rebuild the adapter's four sections and start the banner. Taps on the five mode
 * labels and on the adapter's more link either switch the hosting MainActivity's tab or open
 * another activity. A search action from the keyboard hands the typed text to SearchActivity.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.BookStoreAdapter;
import com.jalvivan.majiang.adapter.GlideImageLoader;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.response.BannerListResponse;
import com.jalvivan.majiang.response.BookStoreListResponse;
import com.jalvivan.majiang.response.DailyReadingTitleResponse;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.ListenSoundActivity;
import com.jalvivan.majiang.ui.activity.MottoDailyActivity;
import com.jalvivan.majiang.ui.activity.RandomRefreshBookActivity;
import com.jalvivan.majiang.ui.activity.SearchActivity;
import com.jalvivan.majiang.ui.activity.contract.BookStoreContract;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.jalvivan.majiang.utils.ListUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class BookStoreFragment extends BaseMvpFragment<BookStorePresenter> implements BookStoreContract.View {

    private LinearLayout mLlRoot;
    private EditText mEditSearch;
    private Banner mBanner;
    /**
     * Five clickable labels; onClick compares the clicked view against them by identity to choose
     * between a tab switch and an activity.
     */
    private TextView mTvMode,
            mTvMode1,
            mTvMode2,
            mTvMode3,
            mTvMod4;
    private TextView mTvBookDesc;
    private TextView mTvBookName;
    private RecyclerView mRvList;
    /**
     * Starts with an empty list and is refilled as a whole by the store-list callback.
     */
    private BookStoreAdapter mBookStoreAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Views must be bound first, because the immerse layout needs mLlRoot and the presenter
        // callbacks write into the bound views.
        initView();

        CommUtils.setImmerseLayout(mLlRoot, getActivity());

        // Each of the three results arrives in its own httpCallback overload and touches different
        // views, so the order in which they return does not matter.
        mPresenter.getMottoDaily();
        mPresenter.getBookStoreList();
        mPresenter.getBanner();
    }

    private void initView() {
        mLlRoot = mRootView.findViewById(R.id.ll_root);
        mEditSearch = mRootView.findViewById(R.id.edit_search);
        mBanner = mRootView.findViewById(R.id.banner);
        mTvMode = mRootView.findViewById(R.id.tv_mode);
        mTvMode1 = mRootView.findViewById(R.id.tv_mode1);
        mTvMode2 = mRootView.findViewById(R.id.tv_mode2);
        mTvMode3 = mRootView.findViewById(R.id.tv_mode3);
        mTvMod4 = mRootView.findViewById(R.id.tv_mod4);
        mTvBookDesc = mRootView.findViewById(R.id.tv_book_desc);
        mTvBookName = mRootView.findViewById(R.id.tv_book_name);
        mRvList = mRootView.findViewById(R.id.rv_list);

        // The fragment itself is the listener; the overridden onClick dispatches on which label
        // was tapped.
        mTvMode.setOnClickListener(this);
        mTvMode1.setOnClickListener(this);
        mTvMode2.setOnClickListener(this);
        mTvMode3.setOnClickListener(this);
        mTvMod4.setOnClickListener(this);

        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mBookStoreAdapter = new BookStoreAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mBookStoreAdapter);

        // The isSelect flag is ignored: any tap on a section's more link switches the main
        // activity's tab, just as the first mode label does.
        mBookStoreAdapter.setOnClickIfChineseMoreListener(new BookStoreAdapter.OnClickIfChineseMoreListener() {
            @Override
            public void clickIndex(boolean isSelect) {
                onSelectorFragment(0);
            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled. The typed text, possibly empty, is passed
                // as SEARCH_KEY, and the box is cleared after the activity starts. Returning false
                // leaves the event to default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String content = mEditSearch.getText().toString();
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra(SearchActivity.SEARCH_KEY, content);
                    getActivity().startActivity(intent);
                    mEditSearch.setText("");
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The first and third labels go through onSelectorFragment with 0 and 1. The second,
        // fourth and fifth labels open activities 0, 1 and 2 through jumpToActivity.
        if (v == mTvMode) {
            onSelectorFragment(0);
        } else if (v == mTvMode1) {
            jumpToActivity(0);
        } else if (v == mTvMode2) {
            onSelectorFragment(1);
        } else if (v == mTvMode3) {
            jumpToActivity(1);
        } else if (v == mTvMod4) {
            jumpToActivity(2);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_book_store;
    }

    @Override
    public void httpCallback(BookStoreListResponse response) {
        // Rebuilds the list from scratch with one item per section. Each item is constructed with
        // its section type and given only the matching part of the response. Items are added in a
        // fixed order (special subject, Chinese tradition, listen books, foreign classics), and
        // this list order sets the section order the adapter receives.
        List<BookStoreListResponse> list = new ArrayList<>();

        BookStoreListResponse specialSubject = new BookStoreListResponse(BookStoreListResponse.SPECIAL_SUBJECT);
        BookStoreListResponse chineseTradition = new BookStoreListResponse(BookStoreListResponse.CHINESE_TRADITION);
        BookStoreListResponse listenBooks = new BookStoreListResponse(BookStoreListResponse.LISTEN_BOOKS);
        BookStoreListResponse foreignClassics = new BookStoreListResponse(BookStoreListResponse.FOREIGN_CLASSICS);

        specialSubject.setSubjectResponse(response.getSubjectResponse());
        chineseTradition.setBookExtTopListResponse(response.getBookExtTopListResponse());
        listenBooks.setListenSoundResponse(response.getListenSoundResponse());
        foreignClassics.setForeignBookExtTopListResponse(response.getForeignBookExtTopListResponse());


        list.add(specialSubject);
        list.add(chineseTradition);
        list.add(listenBooks);
        list.add(foreignClassics);
        mBookStoreAdapter.setNewData(list);
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpCallback(DailyReadingTitleResponse response) {
        // On failure the header keeps whatever text it already had.
        if (response.isSuccess()) {
            mTvBookDesc.setText(response.getResult().getContent());
            mTvBookName.setText(response.getResult().getName());
        }
    }

    @Override
    public void httpCallback(BannerListResponse response) {
        if (response.isSuccess()) {
            // Collects each entry's background URL in list order; a null or empty list leaves
            // bannerList empty.
            List<BannerListResponse.BannerListInfo> list = response.getList();
            List<String> bannerList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                bannerList.clear();
                for (int i = 0; i < list.size(); i++) {
                    bannerList.add(list.get(i).getBgUrl());
                }
            }
            // If nothing was collected, three literal "url" entries are added, so startBanner
            // always gets a non-empty list. For example, a successful response with zero entries
            // yields a three-page banner.
            if (ListUtils.isEmpty(bannerList)) {
                bannerList.add("url");
                bannerList.add("url");
                bannerList.add("url");
            }
            startBanner(bannerList);
        } else {
            // On failure the server message is shown and the banner is left as it was.
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * 开启轮播图
     */
    private void startBanner(List<String> list) {
        // Loader and images must be set before start(). The banner autoplays with a 5000 ms delay
        // and a centred indicator. Each successful banner response calls this again, which
        // reapplies the whole setup with the new list.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(list);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();
    }


    private void onSelectorFragment(int index) {
        if (index == 0) {
            // Only index 0 acts. It casts the host to MainActivity, so this fragment must be
            // hosted by MainActivity, or the cast throws ClassCastException.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.onSelectedTab2();
        }
    }

    private void jumpToActivity(int index) {
        // Index 0 opens MottoDailyActivity, 1 opens RandomRefreshBookActivity and 2 opens
        // ListenSoundActivity; any other value does nothing.
        if (index == 0) {
            Intent intent = new Intent(getActivity(), MottoDailyActivity.class);
            getActivity().startActivity(intent);
        } else if (index == 1) {
            Intent intent = new Intent(getActivity(), RandomRefreshBookActivity.class);
            getActivity().startActivity(intent);
        } else if (index == 2) {
            Intent intent = new Intent(getActivity(), ListenSoundActivity.class);
            getActivity().startActivity(intent);
        }
    }
}
