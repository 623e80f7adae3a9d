/*
 * Shows a tab strip linked to a swipeable pager of list pages, one page per mahjong category.
 * initViewAndData finds the views, applies the immersive layout, then builds tabs from eight fixed
 * name and code pairs. setTabLayout turns any such list into tabs plus
 * PracticalTeachingListFragment pages that share the same index. A successful TabTitleResponse
 * delivered to httpCallback rebuilds both from the server list. selctor lets callers jump straight
 * to a page.
 */
package com.jalvivan.majiang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseFragment;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.GetTabTitleBean;
import com.jalvivan.majiang.response.BookListResponse;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.response.TabTitleResponse;
import com.jalvivan.majiang.ui.activity.contract.PracticalTeachingContract;
import com.jalvivan.majiang.ui.activity.presenter.PracticalTeachingPresenter;
import com.jalvivan.majiang.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;

public class PracticalTeachingFragment extends BaseMvpFragment<PracticalTeachingPresenter> implements PracticalTeachingContract.View {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_practical_teaching;

    }

    @Override
    protected void initViewAndData() {
        mTabLayout = mRootView.findViewById(R.id.tabLayout);
        mViewPager = mRootView.findViewById(R.id.viewPager);

        requestTitle();
        CommUtils.setImmerseLayout(mRootView.findViewById(R.id.ll_root), getActivity());

        //固定的分类标签
        List<TabTitleResponse.TabTitleInfo> list=new ArrayList<>();
        // Each entry is a display name and a category code. The code becomes the list page's type
        // filter, and the order here sets the tab positions 0 to 7.
        list.add(new TabTitleResponse.TabTitleInfo("入门秘笈","RMMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("四川麻将","CDMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("广东麻将","GDMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("湖北麻将","HBMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("湖南麻将","HNMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("贵州麻将","GZMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("重庆麻将","CQMJ"));
        list.add(new TabTitleResponse.TabTitleInfo("杭州麻将","HZMJ"));
        setTabLayout(list);
    }

    /**
     * Position is the zero-based pager index, so 0 selects the first fixed category. ViewPager
     * clamps a value outside 0 to count minus 1 to the nearest page.
     */
    public void selctor(int position){
        mViewPager.setCurrentItem(position);
    }

    private void requestTitle() {
        new GetTabTitleBean().setParam(new GetTabTitleBean.TabTitleListBean());
    }

    private void setTabLayout(List<TabTitleResponse.TabTitleInfo> list) {
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> baseFragmentList = new ArrayList<>();
        List<TabTitleResponse.TabTitleInfo> tabList = new ArrayList<>();
        tabList.addAll(list);
        // The old tabs are cleared first, so that rebuilding from a server response replaces the
        // fixed tabs instead of appending to them.
        mTabLayout.removeAllTabs();

        for (int i = 0; i < tabList.size(); i++) {
            titleList.add(tabList.get(i).getName());
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabList.get(i).getName());
            mTabLayout.addTab(tab);
            // Page i gets entry i's code and the index i, so tab i and page i always describe the
            // same category.
            baseFragmentList.add(PracticalTeachingListFragment.getInstance(tabList.get(i).getValue(), i));

        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        adapter.setList(baseFragmentList, titleList);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Linking the tab strip to a pager that has an adapter repopulates the tabs from
        // getPageTitle. That is why titleList is passed to the adapter alongside the pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void httpCallback(TabTitleResponse bean) {
        // A failed response is ignored, so the tabs already shown stay in place.
        if (bean.isSuccess()) {
            setTabLayout(bean.getList());
        }
    }

    @Override
    public void httpCallback(ResExtListResponse bean) {

    }



    @Override
    public void httpCallback(BookListResponse bean) {

    }

    @Override
    public void httpError(String msg) {

    }

    /**
     * Holds the pages and their titles as two parallel lists, where index i of one matches index i
     * of the other.
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        List<BaseFragment> mBaseFragmentList;
        List<String> mTitleList;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setList(List<BaseFragment> baseFragmentList, List<String> titleList) {
            this.mBaseFragmentList = baseFragmentList;
            this.mTitleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            return (mBaseFragmentList == null || mBaseFragmentList.size() <= 0) ? mBaseFragmentList.get(position) : mBaseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages until setList has been called.
            return mBaseFragmentList == null ? 0 : mBaseFragmentList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the parallel list at the same index, or an empty string when no
            // titles were set.
            return mTitleList == null ? "" : mTitleList.get(position);
        }
    }
}
