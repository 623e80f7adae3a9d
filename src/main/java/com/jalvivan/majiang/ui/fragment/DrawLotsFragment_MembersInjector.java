/*
 * Implements Dagger's MembersInjector for DrawLotsFragment, injecting a CenterPresenter taken from
 * the held provider into the base fragment's presenter field.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawLotsFragment_MembersInjector implements MembersInjector<DrawLotsFragment> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public DrawLotsFragment_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DrawLotsFragment> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new DrawLotsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrawLotsFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
