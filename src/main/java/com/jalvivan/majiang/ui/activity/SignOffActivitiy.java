/*
 * Shows one draw result handed over by another screen: an analysis text and a vertical list of
 * suggestions. initViewAndData reads a DrawContentBean from the "bean" extra and sets up a white
 * title. It then builds the adapter from that bean's suggestions and writes its analysis into the
 * text view. No presenter request is made here.
 */
package com.jalvivan.majiang.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.adapter.SignOffAdapter;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.bean.DrawLotsBean;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.utils.TitleBarUtils;

public class SignOffActivitiy extends BaseMvpActivity<CenterPresenter> implements CenterContract.View {

    private RecyclerView mRvList;
    private TextView mTvContent;
    /**
     * Set once from the intent; initAdapter and the analysis text both read it.
     */
    private DrawLotsBean.DrawContentBean mDrawContentBean;
    private SignOffAdapter mSignOffAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mTvContent = findViewById(R.id.tv_content);
        mRvList = findViewById(R.id.rv_list);
        // The caller must put a DrawContentBean under the key "bean"; initAdapter and setText
        // below both read from it.
        mDrawContentBean = (DrawLotsBean.DrawContentBean) getIntent().getSerializableExtra("bean");

        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("抽签");
         titleBarUtils.seteTitleBgRes(0);
        // The title text and the back arrow are both white.
        titleBarUtils.setMiddleTextColor(Color.WHITE);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_white);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must come after mDrawContentBean is read, because the list data comes from it.
        initAdapter();

        mTvContent.setText(mDrawContentBean.getAnalysis());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_off;
    }

    private void initAdapter() {
        mSignOffAdapter = new SignOffAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mSignOffAdapter);
        // The bean's suggestion list goes straight to the adapter as its data.
        mSignOffAdapter.setNewData(mDrawContentBean.getSuggestions());
    }

    @Override
    public void httpCallback(Object response) {

    }

    @Override
    public void httpError(String error) {

    }
}
