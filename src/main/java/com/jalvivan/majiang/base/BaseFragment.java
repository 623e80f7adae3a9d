package com.jalvivan.majiang.base;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of every fragment: a click listener for its views, and onSupportVisible when it becomes
 * visible to the user.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    /**
     * Called on resume while shown, and when un-hidden.
     */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }
}
