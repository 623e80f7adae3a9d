/*
 * Shows a two-tab category screen. initViewAndData binds the tab bar, pager and root and applies
 * the immerse layout. It then calls setData, which builds one ClassifyListFragment per title and
 * links the pager with the tabs. The first title gets an OLD_TYPE list and the second a NEW_TYPE
 * list, each with its position as the index argument.
 */
package com.jalvivan.majiang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseFragment;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseMvpFragment<CenterPresenter> implements CenterContract.View {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FrameLayout mFlRoot;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mTabLayout = mRootView.findViewById(R.id.tabLayout);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        mFlRoot = mRootView.findViewById(R.id.fl_root);

        CommUtils.setImmerseLayout(mFlRoot, getActivity());

        setData();
    }

    /**
     * Holds the pages and titles passed to setList; until setList runs, getCount is 0 and titles
     * are empty strings. Titles are looked up by page position, so the title list must be at least
     * as long as the fragment list.
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        List<BaseFragment> mBaseFragmentList;
        List<String> mTitleList;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setList(List<BaseFragment> baseFragmentList,List<String> titleList) {
            mBaseFragmentList = baseFragmentList;
            mTitleList=titleList;
        }

        @Override
        public Fragment getItem(int i) {
            if (mBaseFragmentList != null && mBaseFragmentList.size() > 0) {
                return mBaseFragmentList.get(i);
            }

            return mBaseFragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mBaseFragmentList == null ? 0 : mBaseFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList == null ? "" : mTitleList.get(position) ;
        }
    }

    /**
     * 设置Tab和Fragment
     */
    private void setData() {
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> baseFragmentList = new ArrayList<>();
        titleList.add("国内");
        titleList.add("国外");

        //一级tab
        mTabLayout.removeAllTabs();
        // Tabs and fragments are created in the same loop, so position i of the tab, the fragment
        // and its INDEX argument always agree. For example, i = 0 pairs the first title with an
        // OLD_TYPE list, and i = 1 pairs the second with a NEW_TYPE list.
        for (int i = 0; i < titleList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(i)));
            if (i==0){
                baseFragmentList.add(ClassifyListFragment.getInstance(ClassifyListFragment.OLD_TYPE,i));
            }else{
                baseFragmentList.add(ClassifyListFragment.getInstance(ClassifyListFragment.NEW_TYPE,i));
            }
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.setList(baseFragmentList, titleList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setCurrentItem(0);

        // setupWithViewPager runs last and rebuilds the tabs from the adapter's page titles,
        // replacing those added in the loop; that is why getPageTitle must return the same titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    public void httpCallback(Object response) {

    }

    @Override
    public void httpError(String error) {

    }
}
