/*
 * Offers the settings actions: both rows share one listener that calls the presenter's logOut. On
 * a successful reply, clearSP removes the stored login keys from the "Shared" preferences and the
 * screen closes. A failed reply or an error only shows a toast and keeps every key.
 */
package com.jalvivan.majiang.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.base.BaseResponse;
import com.jalvivan.majiang.ui.activity.contract.SettingContract;
import com.jalvivan.majiang.ui.activity.presenter.SettingPresenter;
import com.jalvivan.majiang.utils.MySharedPreferences;
import com.jalvivan.majiang.utils.TitleBarUtils;

/**
 * 设置：退出登录（rl_tcdl）与注销账号（rl_zx）都调用退出登录接口
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Bound by SettingActivity_ViewBinding.
     */
    RelativeLayout rl_tcdl, rl_zx;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.seteTitleBgRes(0);
        titleBarUtils.setMiddleTitleText("设置");
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One listener object serves both rows, so any change here changes both actions.
        View.OnClickListener logOutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.logOut();
            }
        };
        // rl_tcdl and rl_zx must already be bound when this runs, or setOnClickListener throws a
        // NullPointerException.
        rl_tcdl.setOnClickListener(logOutListener);
        rl_zx.setOnClickListener(logOutListener);
    }

    @Override
    public void httpCallback(BaseResponse result) {
        if (result.isSuccess()) {
            // Keys are cleared before finish, so the removal is done by the time this screen
            // closes.
            clearSP();
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The same login keys MineFragment removes on logout.
     */
    private void clearSP() {
        // The file name "Shared" must match the one SplashActivity and VipActivity use, or these
        // removals miss the stored keys.
        MySharedPreferences mySharedPreferences = new MySharedPreferences(this, "Shared");
        mySharedPreferences.remove("userIcon");
        mySharedPreferences.remove("userName");
        mySharedPreferences.remove("loginType");
        mySharedPreferences.remove("isLogin");
        mySharedPreferences.remove("userId");
        mySharedPreferences.remove("MemberUser");
        mySharedPreferences.remove("level");
        mySharedPreferences.remove("dueTime");
        mySharedPreferences.remove("isYg");
    }
}
