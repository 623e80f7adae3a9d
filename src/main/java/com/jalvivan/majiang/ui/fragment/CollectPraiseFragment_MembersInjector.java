/*
 * Implements Dagger's MembersInjector for CollectPraiseFragment, filling its inherited presenter
 * with a ParisePresenter from the held provider.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.ParisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectPraiseFragment_MembersInjector implements MembersInjector<CollectPraiseFragment> {
  private final Provider<ParisePresenter> mPresenterProvider;

  public CollectPraiseFragment_MembersInjector(Provider<ParisePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectPraiseFragment> create(
      Provider<ParisePresenter> mPresenterProvider) {
    return new CollectPraiseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectPraiseFragment instance) {
    // The provider is asked at injection time rather than in the constructor, so building this
    // injector creates no presenter; the assignment is delegated because the field is declared in
    // the base fragment.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
