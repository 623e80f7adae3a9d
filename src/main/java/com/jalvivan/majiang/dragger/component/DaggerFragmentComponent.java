/*
 * Gives each supported fragment its presenter and exposes one host Activity for the component's
 * lifetime. Callers obtain an instance through Builder, which requires both a FragmentModule and
 * an AppComponent before build() will construct it. The constructor then runs initialize, which
 * wraps the module's activity factory so that it produces a single cached Activity. Each public
 * inject overload hands off to a matching private injectX method. That method passes a newly
 * constructed presenter to BaseMvpFragment_MembersInjector.injectMPresenter and returns the same
 * fragment.
 */
package com.jalvivan.majiang.dragger.component;

import android.app.Activity;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.dragger.module.FragmentModule;
import com.jalvivan.majiang.dragger.module.FragmentModule_ProvideActivityFactory;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;
import com.jalvivan.majiang.ui.activity.presenter.CollectPresenter;
import com.jalvivan.majiang.ui.activity.presenter.DailyReadingPresenter;
import com.jalvivan.majiang.ui.activity.presenter.FamousWorksPresenter;
import com.jalvivan.majiang.ui.activity.presenter.HomePresenter;
import com.jalvivan.majiang.ui.activity.presenter.MinePresenter;
import com.jalvivan.majiang.ui.activity.presenter.ParisePresenter;
import com.jalvivan.majiang.ui.activity.presenter.PracticalTeachingPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once in initialize. Because of the DoubleCheck wrapper, the module's activity factory runs
   * at most once per component instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Only reachable from Builder.build(), so both builder requirements have already been checked
   * when initialize reads the builder.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // build() rejects a missing FragmentModule, so the factory here always receives the module the
    // caller supplied. The first get() calls into that module, and every later get() returns the
    // cached result.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Activity getActivity() {
    // Repeated calls on one component return the same Activity; separate components each resolve
    // their own.
    return provideActivityProvider.get();
  }

  /**
   * Overloads are picked by the argument's static type at compile time. A fragment held only as a
   * supertype matches none of them and will not compile.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ClassifyListFragment classifyListFragment) {
    injectClassifyListFragment(classifyListFragment);
  }

  @Override
  public void inject(BookStoreFragment bookStoreFragment) {
    injectBookStoreFragment(bookStoreFragment);
  }

  @Override
  public void inject(ClassifyFragment classifyFragment) {
    injectClassifyFragment(classifyFragment);
  }

  @Override
  public void inject(DailyReadingFragment dailyReadingFragment) {
    injectDailyReadingFragment(dailyReadingFragment);
  }

  @Override
  public void inject(PraiseFragment praiseFragment) {
    injectPraiseFragment(praiseFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(CollectDailyReadingFragment collectDailyReadingFragment) {
    injectCollectDailyReadingFragment(collectDailyReadingFragment);
  }

  @Override
  public void inject(CollectPraiseFragment collectPraiseFragment) {
    injectCollectPraiseFragment(collectPraiseFragment);
  }

  @Override
  public void inject(FamousWorksLearnFragment famousWorksLearnFragment) {
    injectFamousWorksLearnFragment(famousWorksLearnFragment);
  }

  @Override
  public void inject(PracticalTeachingFragment practicalTeachingFragment) {
    injectPracticalTeachingFragment(practicalTeachingFragment);
  }

  @Override
  public void inject(PracticalTeachingListFragment practicalTeachingListFragment) {
    injectPracticalTeachingListFragment(practicalTeachingListFragment);
  }

  @Override
  public void inject(DrawLotsFragment drawLotsFragment) {
    injectDrawLotsFragment(drawLotsFragment);
  }

  /**
   * Each call builds a new HomePresenter. Injecting the same fragment twice hands it a second,
   * separate presenter, and no presenter is shared between fragments.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private ClassifyListFragment injectClassifyListFragment(ClassifyListFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ClassifyPresenter());
    return instance;
  }

  private BookStoreFragment injectBookStoreFragment(BookStoreFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new BookStorePresenter());
    return instance;
  }

  /**
   * ClassifyFragment gets a CenterPresenter, while ClassifyPresenter goes to ClassifyListFragment.
   * DrawLotsFragment below also receives a CenterPresenter, each time a new one.
   */
  private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  private DailyReadingFragment injectDailyReadingFragment(DailyReadingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new DailyReadingPresenter());
    return instance;
  }

  /**
   * PraiseFragment and CollectPraiseFragment both receive a ParisePresenter, each its own
   * instance.
   */
  private PraiseFragment injectPraiseFragment(PraiseFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ParisePresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private CollectDailyReadingFragment injectCollectDailyReadingFragment(
      CollectDailyReadingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CollectPresenter());
    return instance;
  }

  private CollectPraiseFragment injectCollectPraiseFragment(CollectPraiseFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ParisePresenter());
    return instance;
  }

  private FamousWorksLearnFragment injectFamousWorksLearnFragment(
      FamousWorksLearnFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new FamousWorksPresenter());
    return instance;
  }

  private PracticalTeachingFragment injectPracticalTeachingFragment(
      PracticalTeachingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new PracticalTeachingPresenter());
    return instance;
  }

  /**
   * Both practical-teaching fragments receive a PracticalTeachingPresenter, constructed separately
   * for each injection.
   */
  private PracticalTeachingListFragment injectPracticalTeachingListFragment(
      PracticalTeachingListFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new PracticalTeachingPresenter());
    return instance;
  }

  private DrawLotsFragment injectDrawLotsFragment(DrawLotsFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull, and each returns the builder so the
   * calls can be chained in either order.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, naming the missing class. On success it returns a
     * component that has already run initialize.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(this);
    }
  }
}
