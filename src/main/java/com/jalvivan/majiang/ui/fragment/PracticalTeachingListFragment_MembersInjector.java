/*
 * Injects a PracticalTeachingPresenter into a PracticalTeachingListFragment. create wraps a
 * provider, and injectMembers asks that provider for a presenter and passes it to the base class's
 * presenter injector.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.PracticalTeachingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalTeachingListFragment_MembersInjector implements MembersInjector<PracticalTeachingListFragment> {
  private final Provider<PracticalTeachingPresenter> mPresenterProvider;

  public PracticalTeachingListFragment_MembersInjector(
      Provider<PracticalTeachingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticalTeachingListFragment> create(
      Provider<PracticalTeachingPresenter> mPresenterProvider) {
    return new PracticalTeachingListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticalTeachingListFragment instance) {
    // A presenter is fetched from the provider on each injection and set on the fragment through
    // the shared BaseMvpFragment injector, so mPresenter is filled in before loadMore uses it.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
