/*
 * Hands out the activity given to its constructor. The binding is scoped, so one component returns
 * that same instance each time.
 */
package com.jalvivan.majiang.dragger.module;

import android.app.Activity;

import com.jalvivan.majiang.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that its component serves.
 */
@Module
public class ActivityModule {

    /**
     * Stored at construction and never replaced.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
