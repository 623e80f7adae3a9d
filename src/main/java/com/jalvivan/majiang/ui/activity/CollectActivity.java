/*
 * Shows two saved-item lists in a ViewPager with tabs, plus an edit toggle in the title bar. The
 * two fragments are built once and kept in fields, so the toggle can call setOepnChoose on the
 * same instances the pager shows. mOpenChoose holds the shared mode; each tap flips it, relabels
 * the button and passes it to every page whose view exists. No request is made, so both http
 * callbacks stay empty.
 */
package com.jalvivan.majiang.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.ui.fragment.CollectDailyReadingFragment;
import com.jalvivan.majiang.ui.fragment.CollectPraiseFragment;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 我的收藏：两页收藏列表，标题栏右侧的编辑开关打开两页的多选
 */
public class CollectActivity extends BaseMvpActivity<CenterPresenter> implements CenterContract.View {

    /**
     * Tab titles, indexed by page position; the order must match the fragments array below.
     */
    private static final String[] TITLES = {"收藏文章", "收藏赞诗"};

    private TextView mTvEdit;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private CollectDailyReadingFragment mCollectDailyReadingFragment;
    private CollectPraiseFragment mCollectPraiseFragment;
    /**
     * Multi-select mode for both pages; starts false, so the first tap turns it on.
     */
    private boolean mOpenChoose;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initViewAndData() {
        mTvEdit = findViewById(R.id.tv_edit);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("我的收藏");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The second arguments, 0 and 1, equal each fragment's position in the fragments array
        // below.
        mCollectDailyReadingFragment = CollectDailyReadingFragment.getInstance(CollectDailyReadingFragment.DAILY_READING_TYPE, 0);
        mCollectPraiseFragment = CollectPraiseFragment.getInstance(CollectPraiseFragment.PRAISE_TYPE, 1);
        final Fragment[] fragments = {mCollectDailyReadingFragment, mCollectPraiseFragment};
        // getItem hands back the stored instances instead of creating new ones, so the fields
        // above refer to the same fragments the pager adds.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // setupWithViewPager builds the tabs from getCount and getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);

        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOpenChoose = !mOpenChoose;
                mTvEdit.setText(mOpenChoose ? "完成" : "编辑");
                // setOepnChoose needs the page's views, so a page not built yet is skipped.
                if (mCollectDailyReadingFragment.getView() != null) {
                    mCollectDailyReadingFragment.setOepnChoose(mOpenChoose);
                }
                if (mCollectPraiseFragment.getView() != null) {
                    mCollectPraiseFragment.setOepnChoose(mOpenChoose);
                }
            }
        });
    }

    /**
     * Empty because nothing here calls the presenter, so no reply arrives.
     */
    @Override
    public void httpCallback(Object result) {

    }

    @Override
    public void httpError(String msg) {

    }
}
