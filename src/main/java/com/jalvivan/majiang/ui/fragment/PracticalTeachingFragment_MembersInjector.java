/*
 * Injects a PracticalTeachingPresenter into a PracticalTeachingFragment. create wraps a provider,
 * and injectMembers asks that provider for a presenter and hands it to the base class's presenter
 * injector.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.PracticalTeachingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticalTeachingFragment_MembersInjector implements MembersInjector<PracticalTeachingFragment> {
  private final Provider<PracticalTeachingPresenter> mPresenterProvider;

  public PracticalTeachingFragment_MembersInjector(
      Provider<PracticalTeachingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticalTeachingFragment> create(
      Provider<PracticalTeachingPresenter> mPresenterProvider) {
    return new PracticalTeachingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticalTeachingFragment instance) {
    // A presenter is fetched from the provider on each injection and stored through the shared
    // BaseMvpFragment injector into the fragment's presenter field.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
