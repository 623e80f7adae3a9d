/*
 * Implements ActivityComponent by pairing each activity with a presenter. The Builder collects an
 * ActivityModule and an AppComponent, the private constructor runs initialize, and initialize
 * wraps the module's Activity factory in a caching provider that getActivity reads. Each public
 * inject overload forwards to a private injectX method. That method constructs a new presenter and
 * passes it, together with the activity, to BaseMvpActivity_MembersInjector.injectMPresenter.
 * Presenters are created with new rather than through providers, so no presenter is shared between
 * calls or between activities. The only state the component keeps is the cached Activity provider.
 */
package com.jalvivan.majiang.dragger.component;

import android.app.Activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.dragger.module.ActivityModule;
import com.jalvivan.majiang.dragger.module.ActivityModule_ProvideActivityFactory;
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
import com.jalvivan.majiang.ui.activity.presenter.BaseLoginPresenter;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;
import com.jalvivan.majiang.ui.activity.presenter.BuddhistSoundListPresenter;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;
import com.jalvivan.majiang.ui.activity.presenter.FamousWorksPresenter;
import com.jalvivan.majiang.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.majiang.ui.activity.presenter.ListenSoundPresenter;
import com.jalvivan.majiang.ui.activity.presenter.LoginPresenter;
import com.jalvivan.majiang.ui.activity.presenter.RandomRefreshPresenter;
import com.jalvivan.majiang.ui.activity.presenter.SettingPresenter;
import com.jalvivan.majiang.ui.activity.presenter.SpecialSubjectPresenter;
import com.jalvivan.majiang.ui.activity.presenter.SplashPresenter;
import com.jalvivan.majiang.ui.activity.presenter.VipPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and never reassigned. It is wrapped by DoubleCheck, so the module's
   * Activity is produced on the first get and the same object is returned afterwards, even across
   * threads.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponent) {

    initialize(activityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the one provider this component holds; presenters are constructed directly in the
   * injectX methods and need no provider.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponent) {
    // DoubleCheck.provider memoizes the factory: for example, calling getActivity three times runs
    // the module's provide method once and yields one Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload forwards to its private injectX helper and discards the returned value,
   * which is the same object that was passed in.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(HelpFeedbackActivity helpFeedbackActivity) {
    injectHelpFeedbackActivity(helpFeedbackActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Unlike the other overloads, nothing is passed to injectMPresenter for this activity, so no
   * presenter reaches it through this component.
   */
  @Override
  public void inject(WebUrlActivity webUrlActivity) {
    // Nothing to inject.
  }

  @Override
  public void inject(PraiseListDetailActivity praiseListDetailActivity) {
    injectPraiseListDetailActivity(praiseListDetailActivity);
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  @Override
  public void inject(SpecialSubjectListActivity specialSubjectListActivity) {
    injectSpecialSubjectListActivity(specialSubjectListActivity);
  }

  @Override
  public void inject(SpecialSubjectDetailActivity specialSubjectDetailActivity) {
    injectSpecialSubjectDetailActivity(specialSubjectDetailActivity);
  }

  @Override
  public void inject(FamousWorksLearnListActivity famousWorksLearnListActivity) {
    injectFamousWorksLearnListActivity(famousWorksLearnListActivity);
  }

  @Override
  public void inject(MottoDailyActivity mottoDailyActivity) {
    injectMottoDailyActivity(mottoDailyActivity);
  }

  @Override
  public void inject(RandomRefreshBookActivity randomRefreshBookActivity) {
    injectRandomRefreshBookActivity(randomRefreshBookActivity);
  }

  @Override
  public void inject(ListenSoundActivity listenSoundActivity) {
    injectListenSoundActivity(listenSoundActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(VipActivity vipActivity) {
    injectVipActivity(vipActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(SignOffActivitiy signOffActivitiy) {
    injectSignOffActivitiy(signOffActivitiy);
  }

  /**
   * A fresh SplashPresenter is made on every call, so calling inject twice on the same activity
   * hands over two distinct presenters.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HelpFeedbackPresenter());
    return instance;
  }

  /**
   * MainActivity receives a BaseLoginPresenter; the presenter type for each activity is fixed
   * here, not chosen by the activity itself.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BaseLoginPresenter());
    return instance;
  }

  private PraiseListDetailActivity injectPraiseListDetailActivity(
      PraiseListDetailActivity instance) {
    // PraiseListDetailActivity is served by BuddhistSoundListPresenter, not by a presenter named
    // after it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BuddhistSoundListPresenter());
    return instance;
  }

  /**
   * CollectActivity, VideoPlayerActivity and SignOffActivitiy all use CenterPresenter, but each
   * inject call builds its own instance, so they share no presenter state.
   */
  private CollectActivity injectCollectActivity(CollectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  private SpecialSubjectListActivity injectSpecialSubjectListActivity(
      SpecialSubjectListActivity instance) {
    // The special-subject list and detail activities both get SpecialSubjectPresenter, again as
    // separate objects.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SpecialSubjectPresenter());
    return instance;
  }

  private SpecialSubjectDetailActivity injectSpecialSubjectDetailActivity(
      SpecialSubjectDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SpecialSubjectPresenter());
    return instance;
  }

  private FamousWorksLearnListActivity injectFamousWorksLearnListActivity(
      FamousWorksLearnListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new FamousWorksPresenter());
    return instance;
  }

  private MottoDailyActivity injectMottoDailyActivity(MottoDailyActivity instance) {
    // MottoDailyActivity is driven by BookStorePresenter, and SearchActivity below is driven by
    // ClassifyPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BookStorePresenter());
    return instance;
  }

  private RandomRefreshBookActivity injectRandomRefreshBookActivity(
      RandomRefreshBookActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RandomRefreshPresenter());
    return instance;
  }

  private ListenSoundActivity injectListenSoundActivity(ListenSoundActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new ListenSoundPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new ClassifyPresenter());
    return instance;
  }

  private VipActivity injectVipActivity(VipActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VipPresenter());
    return instance;
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  private SignOffActivitiy injectSignOffActivitiy(SignOffActivitiy instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a NullPointerException
   * from checkNotNull, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so a Builder is obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called; for
     * example, calling build() after only activityModule(...) fails on the AppComponent check.
     * Every build creates a new component with its own cached Activity.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
