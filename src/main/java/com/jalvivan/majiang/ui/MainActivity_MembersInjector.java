/*
 * Dagger members injector for MainActivity. It holds a provider of BaseLoginPresenter, and on each
 * injectMembers call it takes a presenter from that provider and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.jalvivan.majiang.ui;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.BaseLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseLoginPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<BaseLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseLoginPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Provider.get() is called on every injection, so whether activities share one presenter
    // depends on how the provider is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
