/*
 * Supplies the presenter to a BookStoreFragment: each injectMembers call asks the held provider
 * for a BookStorePresenter and passes it to the base fragment's injector, which assigns
 * mPresenter. create is a static factory equivalent to the constructor.
 */
package com.jalvivan.majiang.ui.fragment;

import com.jalvivan.majiang.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.BookStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookStoreFragment_MembersInjector implements MembersInjector<BookStoreFragment> {
  private final Provider<BookStorePresenter> mPresenterProvider;

  public BookStoreFragment_MembersInjector(Provider<BookStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookStoreFragment> create(
      Provider<BookStorePresenter> mPresenterProvider) {
    return new BookStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookStoreFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
