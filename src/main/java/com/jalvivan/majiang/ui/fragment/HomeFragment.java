/*
 * Builds the home screen: an auto-playing banner, a four-column grid of eight fixed categories,
 * and a vertical list filled from the network. A grid tap passes its position to
 * MainActivity.onSelectedTab1, and a list tap opens WebUrlActivity with that item's name, content
 * and content type. initViewAndData binds the views, lets initAdapter set up both lists and send
 * the request, and then starts the banner. The presenter answers through httpCallback or
 * httpError.
 */
package com.jalvivan.majiang.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.GlideImageLoader;
import com.jalvivan.majiang.adapter.HomeGridAdapter;
import com.jalvivan.majiang.adapter.HomeListAdapter;
import com.jalvivan.majiang.base.BaseMvpFragment;
import com.jalvivan.majiang.bean.GetResExtTopListBean;
import com.jalvivan.majiang.bean.HomeGridBean;
import com.jalvivan.majiang.response.ResExtListResponse;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;
import com.jalvivan.majiang.ui.activity.contract.HomeContract;
import com.jalvivan.majiang.ui.activity.presenter.HomePresenter;
import com.jalvivan.majiang.utils.CommUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View{

    private LinearLayout mLlRoot;
    private Banner mBanner;
    private RecyclerView mRvGrid;
    private RecyclerView mRvList;

    private HomeListAdapter mHomeListAdapter;
    private HomeGridAdapter mHomeGridAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mLlRoot = mRootView.findViewById(R.id.ll_root);
        mBanner = mRootView.findViewById(R.id.banner);
        mRvGrid = mRootView.findViewById(R.id.rv_grid);
        mRvList = mRootView.findViewById(R.id.rv_list);

        CommUtils.setImmerseLayout(mLlRoot, getActivity());

        initAdapter();

        // Three string entries, so the banner has three pages; each string is handed to
        // GlideImageLoader, which decides how it is turned into an image.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        startBanner(list);
    }

    /**
     * Sets up the static grid first and then the list, and only then sends the request, so
     * mHomeListAdapter already exists when httpCallback fills it.
     */
    private void initAdapter() {
        // Order matters: the tapped position goes straight to onSelectedTab1, so the first label
        // sends 0 and the last sends 7, and reordering entries changes which tab opens.
        List<HomeGridBean> list = new ArrayList<>();
        list.add(new HomeGridBean("入门秘笈", R.mipmap.ic_home_rmmj));
        list.add(new HomeGridBean("四川麻将", R.mipmap.ic_home_scmj));
        list.add(new HomeGridBean("广东麻将", R.mipmap.ic_home_gdmj));
        list.add(new HomeGridBean("湖北麻将", R.mipmap.ic_home_hbmj));
        list.add(new HomeGridBean("湖南麻将", R.mipmap.ic_home_hnmj));
        list.add(new HomeGridBean("贵州麻将", R.mipmap.ic_home_gzmj));
        list.add(new HomeGridBean("重庆麻将", R.mipmap.ic_home_cqmj));
        list.add(new HomeGridBean("杭州麻将", R.mipmap.ic_home_hzmj));

        mHomeGridAdapter = new HomeGridAdapter();
        // A span count of 4 lays the eight entries out as two rows of four.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRvGrid.setLayoutManager(manager);
        mRvGrid.setAdapter(mHomeGridAdapter);
        mHomeGridAdapter.setNewData(list);
        // The host must be MainActivity, because the click casts getActivity() to it before
        // forwarding the position.
        mHomeGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ((MainActivity)getActivity()).onSelectedTab1(i);
            }
        });


        mHomeListAdapter = new HomeListAdapter();
        LinearLayoutManager managerList = new LinearLayoutManager(getActivity());
        managerList.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(managerList);
        mRvList.setAdapter(mHomeListAdapter);

        mHomeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), WebUrlActivity.class);
                // All three extras come from the row at position i: getName becomes the title,
                // getContent is passed as the URL, and getContentType as the type.
                intent.putExtra(WebUrlActivity.TITLE, mHomeListAdapter.getData().get(i).getName());
                intent.putExtra(WebUrlActivity.URL, mHomeListAdapter.getData().get(i).getContent());
                intent.putExtra(WebUrlActivity.TYPE, mHomeListAdapter.getData().get(i).getContentType());
                startActivity(intent);
            }
        });

        request();
    }

    private void request() {
        GetResExtTopListBean bean = new GetResExtTopListBean();
        // Sends a fresh BookListParam with no fields set here, so that class's defaults decide
        // what is requested.
        bean.setParam(new GetResExtTopListBean.BookListParam());
        mPresenter.getList(bean);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(ResExtListResponse response) {
        // Only a successful response replaces the list; otherwise the current rows stay.
        if (response.isSuccess()){
            mHomeListAdapter.setNewData(response.getList());
        }
    }

    /**
     * Sets the loader, images, animation, timing and indicator first, because start must be the
     * last call.
     */
    private void startBanner(List<String> list) {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(list);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        // Combined with autoplay, this turns to the next page every 5000 ms, which is five
        // seconds.
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);

        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }
}
