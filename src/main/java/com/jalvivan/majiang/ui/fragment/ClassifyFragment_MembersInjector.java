/*
 * Supplies the presenter to a ClassifyFragment: each injectMembers call asks the held provider for
 * a CenterPresenter and passes it to the base fragment's injector, which assigns mPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
