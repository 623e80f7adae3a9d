/*
 * Sets the presenter of a SpecialSubjectDetailActivity. The constructor and create only keep the
 * provider. Each injectMembers call takes a SpecialSubjectPresenter from it and writes it through
 * the base activity's injector, so each call may give the activity a new instance or a shared one,
 * depending on the binding.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.SpecialSubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSubjectDetailActivity_MembersInjector implements MembersInjector<SpecialSubjectDetailActivity> {
  private final Provider<SpecialSubjectPresenter> mPresenterProvider;

  public SpecialSubjectDetailActivity_MembersInjector(
      Provider<SpecialSubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialSubjectDetailActivity> create(
      Provider<SpecialSubjectPresenter> mPresenterProvider) {
    return new SpecialSubjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialSubjectDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
