/*
 * Implements Dagger's MembersInjector for DailyReadingFragment, taking a DailyReadingPresenter
 * from the held provider and storing it in the presenter field inherited from the base fragment.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.DailyReadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyReadingFragment_MembersInjector implements MembersInjector<DailyReadingFragment> {
  private final Provider<DailyReadingPresenter> mPresenterProvider;

  public DailyReadingFragment_MembersInjector(
      Provider<DailyReadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the provider and fetches nothing yet.
   */
  public static MembersInjector<DailyReadingFragment> create(
      Provider<DailyReadingPresenter> mPresenterProvider) {
    return new DailyReadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyReadingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
