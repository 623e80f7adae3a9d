/*
 * Wraps the title bar views of an activity so a screen can set its middle title, text colour,
 * background and left icon. The constructor looks the views up once. It must therefore run after
 * the activity's content includes rl_title_bar, iv_title_left and tv_title_middle; otherwise the
 * fields are null and the setters throw NullPointerException.
 */
package com.jalvivan.majiang.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivan.majiang.R;

/**
 * The shared title bar (layout_title_bar) of a screen, looked up through the activity.
 */
public class TitleBarUtils {

    private RelativeLayout mRlTitleBar;
    private ImageView mLeftImageview;
    private TextView mMiddleTextview;

    public TitleBarUtils(Activity activity) {
        mRlTitleBar = activity.findViewById(R.id.rl_title_bar);
        mLeftImageview = activity.findViewById(R.id.iv_title_left);
        mMiddleTextview = activity.findViewById(R.id.tv_title_middle);
    }

    public void setMiddleTitleText(String text) {
        mMiddleTextview.setText(text);
    }

    public void setMiddleTextColor(int color) {
        mMiddleTextview.setTextColor(color);
    }

    /**
     * 0 makes the bar transparent; any other value is a background resource.
     */
    public void seteTitleBgRes(int res) {
        // 0 is never a valid resource id, so it marks the transparent case; for example,
        // seteTitleBgRes(0) replaces any image background with a clear one.
        if (res == 0) {
            mRlTitleBar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mRlTitleBar.setBackgroundResource(res);
        }
    }

    public void setLeftImageRes(int res) {
        mLeftImageview.setImageResource(res);
    }

    public void setLeftImageListener(View.OnClickListener listener) {
        mLeftImageview.setOnClickListener(listener);
    }

    public ImageView getLeft_imageview() {
        return mLeftImageview;
    }

    public TextView getMiddleTextview() {
        return mMiddleTextview;
    }
}
