/*
 * Gives a PraiseListDetailActivity its presenter. The static create factory wraps a Provider of
 * BuddhistSoundListPresenter, and each injectMembers call passes the presenter from that provider
 * to the base activity's injector, which fills the inherited mPresenter field.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.BuddhistSoundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraiseListDetailActivity_MembersInjector implements MembersInjector<PraiseListDetailActivity> {
  private final Provider<BuddhistSoundListPresenter> mPresenterProvider;

  public PraiseListDetailActivity_MembersInjector(
      Provider<BuddhistSoundListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PraiseListDetailActivity> create(
      Provider<BuddhistSoundListPresenter> mPresenterProvider) {
    return new PraiseListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PraiseListDetailActivity instance) {
    // The presenter is obtained only when injectMembers runs, and not when the injector is
    // created.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
