/*
 * Gives a ListenSoundActivity its presenter. The static create factory wraps a Provider of
 * ListenSoundPresenter. Each injectMembers call asks that provider for a presenter and passes it
 * to the base activity's injector, which fills the inherited mPresenter field.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.ListenSoundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenSoundActivity_MembersInjector implements MembersInjector<ListenSoundActivity> {
  private final Provider<ListenSoundPresenter> mPresenterProvider;

  public ListenSoundActivity_MembersInjector(Provider<ListenSoundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenSoundActivity> create(
      Provider<ListenSoundPresenter> mPresenterProvider) {
    return new ListenSoundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenSoundActivity instance) {
    // The presenter is obtained here, at injection time, and not when the injector is built.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
