/*
 * Adds a loading dialog to BaseObserver around a request. onSubscribe inflates dialog_common into
 * an AlertDialog and shows it, and onComplete or onError dismiss it. The dialog is skipped when
 * the context is a LoginActivity or SplashActivity, or when the two-argument constructor is given
 * show=false. onError runs the inherited onFailure path before dismissing.
 */
package com.jalvivan.majiang.http;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jalvivan.majiang.R;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.SplashActivity;

import io.reactivex.disposables.Disposable;

/**
 * 请求期间显示加载对话框（登录页和启动页除外），请求结束或出错时关闭
 */

public abstract class DefaultObserver<T> extends BaseObserver<T> {
    public AlertDialog alertDialog;
    private Context mContext;
    /**
     * Only controls showing. Dismissal checks just the context type and whether a dialog exists.
     */
    private boolean mIsShow;

    public DefaultObserver(Context context) {
        mIsShow = true;
        this.mContext = context;
    }

    public DefaultObserver(Context mContext, boolean show) {
        mIsShow = true;
        this.mContext = mContext;
        this.mIsShow = show;
    }

    /**
     * Reads the activity at construction time. Fragment.getActivity() is null when the fragment is
     * detached, so create this observer while the fragment is attached.
     */
    public DefaultObserver(Fragment fragment) {
        mIsShow = true;
        this.mContext = fragment.getActivity();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Shows the dialog only for a subscription that is still live.
        if (!d.isDisposed()) {
            if (!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity) && mIsShow) {
                dialogShow();
            }
        }
    }

    @Override
    public void onComplete() {
        if (!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity)) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFailure runs first, so the subclass's failure handling happens while the dialog is
        // still visible.
        super.onError(e);
        if (!(mContext instanceof LoginActivity) && !(mContext instanceof SplashActivity)) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Each call creates a new dialog and replaces alertDialog, so only the most recently shown
     * dialog is reachable for dismissal.
     */
    public void dialogShow() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_common, null);
        alertDialog = new AlertDialog
                .Builder(mContext, R.style.loading_dialog_style)
                .setView(layout)
                .create();
        alertDialog.show();
    }

}
