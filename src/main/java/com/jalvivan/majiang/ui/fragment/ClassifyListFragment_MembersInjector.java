/*
 * Supplies the presenter to a ClassifyListFragment: each injectMembers call asks the held provider
 * for a ClassifyPresenter and passes it to the base fragment's injector, which assigns mPresenter.
 * create is a static factory equivalent to the constructor.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyListFragment_MembersInjector implements MembersInjector<ClassifyListFragment> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public ClassifyListFragment_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyListFragment> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new ClassifyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyListFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
