/*
 * Fragment counterpart of the MVP screen base. onAttach keeps the host activity, and onCreateView
 * inflates the layout into mRootView and binds the views. onActivityCreated injects and attaches
 * the presenter, then runs initViewAndData, so that method can rely on the views and the host
 * activity being ready. onDestroyView detaches the presenter and unbinds, so the presenter is tied
 * to the view rather than to the fragment instance.
 */
package com.jalvivan.majiang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivan.majiang.MyApplication;
import com.jalvivan.majiang.dragger.component.DaggerFragmentComponent;
import com.jalvivan.majiang.dragger.component.FragmentComponent;
import com.jalvivan.majiang.dragger.module.FragmentModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment: inflates its layout into mRootView and binds it; once the view is in the
 * activity, the presenter is injected and attached and initViewAndData runs.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends BaseFragment {

    @Inject
    protected P mPresenter;
    protected View mRootView;
    private Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context is an Activity. Before onAttach, getBindingActivity returns
        // null.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call, so FragmentScope instances are not shared between
        // calls.
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public Activity getBindingActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnbinder.unbind();
    }

    protected abstract void initInject();

    protected abstract int getLayout();

    protected abstract void initViewAndData();
}
