/*
 * Sets the presenter of a SignOffActivitiy. The constructor and create only keep the provider.
 * Each injectMembers call takes a CenterPresenter from that provider and writes it into the
 * activity through the base activity's injector.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOffActivitiy_MembersInjector implements MembersInjector<SignOffActivitiy> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public SignOffActivitiy_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignOffActivitiy> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new SignOffActivitiy_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignOffActivitiy instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
