/*
 * Declares the Dagger component for activities. It depends on AppComponent, takes its bindings
 * from ActivityModule, and is marked @ActivityScope, so each scoped binding lives once per built
 * component. DaggerActivityComponent implements it. A caller builds it with both an ActivityModule
 * and an AppComponent, then calls the inject overload that matches its own activity to fill that
 * activity's members. getActivity hands out the Activity that ActivityModule supplies.
 */
package com.jalvivan.majiang.dragger.component;

import android.app.Activity;

import com.jalvivan.majiang.dragger.ActivityScope;
import com.jalvivan.majiang.dragger.module.ActivityModule;
import com.jalvivan.majiang.ui.MainActivity;
import com.jalvivan.majiang.ui.activity.CollectActivity;
import com.jalvivan.majiang.ui.activity.FamousWorksLearnListActivity;
import com.jalvivan.majiang.ui.activity.HelpFeedbackActivity;
import com.jalvivan.majiang.ui.activity.ListenSoundActivity;
import com.jalvivan.majiang.ui.activity.LoginActivity;
import com.jalvivan.majiang.ui.activity.MottoDailyActivity;
import com.jalvivan.majiang.ui.activity.PraiseListDetailActivity;
import com.jalvivan.majiang.ui.activity.RandomRefreshBookActivity;
import com.jalvivan.majiang.ui.activity.SearchActivity;
import com.jalvivan.majiang.ui.activity.SettingActivity;
import com.jalvivan.majiang.ui.activity.SignOffActivitiy;
import com.jalvivan.majiang.ui.activity.SpecialSubjectDetailActivity;
import com.jalvivan.majiang.ui.activity.SpecialSubjectListActivity;
import com.jalvivan.majiang.ui.activity.SplashActivity;
import com.jalvivan.majiang.ui.activity.VideoPlayerActivity;
import com.jalvivan.majiang.ui.activity.VipActivity;
import com.jalvivan.majiang.ui.activity.WebUrlActivity;

import dagger.Component;

/**
 *
 *@desc 管理ActivityModule的实例，绑定对象和提供对象，关联activity
 */
@ActivityScope//相当于局部单例的注解
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {
    // Returns the same Activity on every call to one component instance, because the
    // implementation caches the result of the module's provider.
    Activity getActivity();//此方法被调用，activity对象就会被提供出来

    // Dagger picks the overload by the argument's static type, so each activity needs its own
    // entry; an activity passed as a supertype would get only the supertype's members injected.
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(SettingActivity settingActivity);
    void inject(HelpFeedbackActivity helpFeedbackActivity);
    void inject(MainActivity mainActivity);
    void inject(WebUrlActivity webUrlActivity);
    void inject(PraiseListDetailActivity praiseListDetailActivity);
    void inject(CollectActivity collectActivity);
    void inject(SpecialSubjectListActivity specialSubjectListActivity);
    void inject(SpecialSubjectDetailActivity specialSubjectDetailActivity);
    void inject(FamousWorksLearnListActivity famousWorksLearnListActivity);
    void inject(MottoDailyActivity mottoDailyActivity);
    void inject(RandomRefreshBookActivity randomRefreshBookActivity);
    void inject(ListenSoundActivity listenSoundActivity);
    void inject(SearchActivity searchActivity);
    void inject(VipActivity vipActivity);
    void inject(VideoPlayerActivity videoPlayerActivity);
    void inject(SignOffActivitiy signOffActivitiy);
}
