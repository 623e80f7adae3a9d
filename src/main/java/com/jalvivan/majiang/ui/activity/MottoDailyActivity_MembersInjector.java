/*
 * Gives a MottoDailyActivity its presenter. The static create factory wraps a Provider of
 * BookStorePresenter, and each injectMembers call passes the presenter from that provider to the
 * base activity's injector, which fills the inherited mPresenter field.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MottoDailyActivity_MembersInjector implements MembersInjector<MottoDailyActivity> {
  private final Provider<BookStorePresenter> mPresenterProvider;

  public MottoDailyActivity_MembersInjector(
      Provider<BookStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MottoDailyActivity> create(
      Provider<BookStorePresenter> mPresenterProvider) {
    return new MottoDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MottoDailyActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
