/*
 * Ties an MVP screen's lifecycle to its presenter. onCreate sets the layout, binds the views and
 * calls initInject, which can use getActivityComponent to fill mPresenter. It then attaches the
 * presenter and hands control to initViewAndData. onDestroy detaches the presenter and releases
 * the view bindings.
 */
package com.jalvivan.majiang.base;

import android.os.Bundle;

import com.jalvivan.majiang.MyApplication;
import com.jalvivan.majiang.dragger.component.ActivityComponent;
import com.jalvivan.majiang.dragger.component.DaggerActivityComponent;
import com.jalvivan.majiang.dragger.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP screen: sets the layout, binds its views, gets its presenter injected and attached, then
 * initViewAndData runs. The presenter is detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends BaseActivity {

    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        // Injection runs after binding and before attach. A subclass whose initInject injects
        // nothing leaves mPresenter null, which the guard below allows.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, on top of the app component held by MyApplication.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected abstract void initInject();

    protected abstract int getLayout();

    protected abstract void initViewAndData();
}
