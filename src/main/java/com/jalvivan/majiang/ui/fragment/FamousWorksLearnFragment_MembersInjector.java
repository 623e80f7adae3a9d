/*
 * Supplies FamousWorksLearnFragment with its presenter by holding a Provider and, on each
 * injectMembers call, taking a presenter from it and assigning it through
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.FamousWorksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamousWorksLearnFragment_MembersInjector
    implements MembersInjector<FamousWorksLearnFragment> {
  private final Provider<FamousWorksPresenter> mPresenterProvider;

  public FamousWorksLearnFragment_MembersInjector(
      Provider<FamousWorksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamousWorksLearnFragment> create(
      Provider<FamousWorksPresenter> mPresenterProvider) {
    return new FamousWorksLearnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamousWorksLearnFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on how
    // that provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
