/*
 * Holds the process-wide singletons. onCreate stores the application and builds the app-level
 * Dagger graph, and the screen and fragment components later read both through the static getters.
 */
package com.jalvivan.majiang;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.majiang.dragger.component.AppComponent;
import com.jalvivan.majiang.dragger.component.DaggerAppComponent;
import com.jalvivan.majiang.dragger.module.AppModule;

import update.UpdateAppUtils;

/**
 * Builds the AppComponent once and hands it out; starts the toast and update stand-ins.
 */
public class MyApplication extends Application {

    private static MyApplication sInstance;
    private static AppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Built here so that getAppComponent is already non-null when any activity or fragment
        // builds its own component from it.
        sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        ToastUtils.init(this);
        UpdateAppUtils.init(this);
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
