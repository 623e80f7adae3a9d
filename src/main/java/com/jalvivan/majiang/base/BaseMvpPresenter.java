package com.jalvivan.majiang.base;

/**
 * Holds the view between attach and detach.
 */
public class BaseMvpPresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
