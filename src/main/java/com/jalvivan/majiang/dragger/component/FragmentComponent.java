/*
 * Declares the fragment-level injection graph: a FragmentScope component built from FragmentModule
 * that depends on AppComponent. It exposes the host Activity and one inject overload for each
 * supported fragment type. DaggerFragmentComponent fulfils it by giving each fragment type a fixed
 * presenter class. Supporting a new fragment means adding an overload here and a matching
 * injection method in that class.
 */
package com.jalvivan.majiang.dragger.component;

import android.app.Activity;

import com.jalvivan.majiang.dragger.FragmentScope;
import com.jalvivan.majiang.dragger.module.FragmentModule;
import com.jalvivan.majiang.ui.fragment.BookStoreFragment;
import com.jalvivan.majiang.ui.fragment.ClassifyFragment;
import com.jalvivan.majiang.ui.fragment.ClassifyListFragment;
import com.jalvivan.majiang.ui.fragment.CollectDailyReadingFragment;
import com.jalvivan.majiang.ui.fragment.CollectPraiseFragment;
import com.jalvivan.majiang.ui.fragment.DailyReadingFragment;
import com.jalvivan.majiang.ui.fragment.DrawLotsFragment;
import com.jalvivan.majiang.ui.fragment.FamousWorksLearnFragment;
import com.jalvivan.majiang.ui.fragment.HomeFragment;
import com.jalvivan.majiang.ui.fragment.MineFragment;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingFragment;
import com.jalvivan.majiang.ui.fragment.PracticalTeachingListFragment;
import com.jalvivan.majiang.ui.fragment.PraiseFragment;

import dagger.Component;

@FragmentScope
@Component(
    modules = {FragmentModule.class},
    dependencies = {AppComponent.class}
    )
public interface FragmentComponent {
    // In the shown implementation this comes from FragmentModule and is cached per component
    // instance.
    Activity getActivity();

    // Each overload assigns the fragment's presenter. It must be called with the concrete fragment
    // type, because overload resolution uses the declared type of the argument.
    void inject(HomeFragment homeFragment);

    void inject(ClassifyListFragment classifyListFragment);

    void inject(BookStoreFragment bookStoreFragment);

    void inject(ClassifyFragment classifyFragment);

    void inject(DailyReadingFragment dailyReadingFragment);

    void inject(PraiseFragment praiseFragment);

    void inject(MineFragment mineFragment);

    void inject(CollectDailyReadingFragment collectDailyReadingFragment);

    void inject(CollectPraiseFragment collectPraiseFragment);

    void inject(FamousWorksLearnFragment famousWorksLearnFragment);

    void inject(PracticalTeachingFragment practicalTeachingFragment);

    void inject(PracticalTeachingListFragment practicalTeachingListFragment);

    void inject(DrawLotsFragment drawLotsFragment);

}
