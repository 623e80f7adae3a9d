/*
 * Implements Dagger's MembersInjector for CollectDailyReadingFragment, supplying its presenter
 * from a held CollectPresenter provider.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectDailyReadingFragment_MembersInjector implements MembersInjector<CollectDailyReadingFragment> {
  private final Provider<CollectPresenter> mPresenterProvider;

  public CollectDailyReadingFragment_MembersInjector(Provider<CollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectDailyReadingFragment> create(Provider<CollectPresenter> mPresenterProvider) {
    return new CollectDailyReadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectDailyReadingFragment instance) {
    // get() runs on every injection, so each call receives whatever presenter the provider yields
    // at that moment; the field lives in the base fragment, so that class's injector performs the
    // assignment.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
