/*
 * Fills the presenter field of a RandomRefreshBookActivity. The constructor and create only keep
 * the provider. Each injectMembers call takes one RandomRefreshPresenter from that provider and
 * stores it through the base activity's injector, so whether instances are new or shared depends
 * on how the provider is bound.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.RandomRefreshPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomRefreshBookActivity_MembersInjector implements MembersInjector<RandomRefreshBookActivity> {
  private final Provider<RandomRefreshPresenter> mPresenterProvider;

  public RandomRefreshBookActivity_MembersInjector(Provider<RandomRefreshPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RandomRefreshBookActivity> create(Provider<RandomRefreshPresenter> mPresenterProvider) {
    return new RandomRefreshBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RandomRefreshBookActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
