/*
 * Provides the fragment's host activity, scoped so that one component returns a single instance.
 */
package com.jalvivan.majiang.dragger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jalvivan.majiang.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that hosts the fragment its component serves.
 */
@Module
public class FragmentModule {

    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // Read when first requested, not at construction. If the fragment is not attached,
        // getActivity returns null and the factory then throws.
        return mFragment.getActivity();
    }
}
