/*
 * Counts launches, then hands over to MainActivity straight away, with no delay and no request.
 */
package com.jalvivan.majiang.ui.activity;

import android.content.Intent;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.base.BaseMvpActivity;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.contract.CenterContract;
import com.jalvivan.majiang.ui.activity.presenter.SplashPresenter;
import com.jalvivan.majiang.utils.MySharedPreferences;

/**
 * 启动页：记下启动次数（MainActivity 第三次启动时据此弹出评价框），然后进入主界面
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements CenterContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewAndData() {
        MySharedPreferences mySharedPreferences = new MySharedPreferences(this, "Shared");
        // The stored value is cast to Integer, so a first launch reads the default 0 and saves 1,
        // the next saves 2, and so on.
        int startNumber = (Integer) mySharedPreferences.getValue("startNumber", 0);
        mySharedPreferences.putValue("startNumber", startNumber + 1);

        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void httpCallback(Object result) {

    }

    @Override
    public void httpError(String msg) {

    }
}
