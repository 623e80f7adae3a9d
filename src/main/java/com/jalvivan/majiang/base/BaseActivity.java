package com.jalvivan.majiang.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: root fragments that are shown one at a time, and back handling through
 * onBackPressedSupport.
 */
public class BaseActivity extends AppCompatActivity {

    private final List<Fragment> mRootFragments = new ArrayList<>();
    private int mContainerId;

    /**
     * Adds all fragments to the container and shows only the one at showIndex.
     */
    public void loadMultipleRootFragment(int containerId, int showIndex, Fragment... fragments) {
        mContainerId = containerId;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            mRootFragments.add(fragment);
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showIndex) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment and hides the other root fragments; a fragment never added is added,
     * once loadMultipleRootFragment has set the container.
     */
    public void showHideFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mContainerId != 0 && !mRootFragments.contains(fragment)) {
            mRootFragments.add(fragment);
            transaction.add(mContainerId, fragment, fragment.getClass().getName());
        }
        for (Fragment root : mRootFragments) {
            if (root == fragment) {
                transaction.show(root);
            } else {
                transaction.hide(root);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops a back stack entry, else finishes.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
