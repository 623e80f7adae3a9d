/*
 * Dagger members injector for BaseMvpFragment. injectMembers takes one presenter from the provider
 * and assigns it to the protected mPresenter field, which works because this class is in the same
 * package.
 */
package com.jalvivan.majiang.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    // Calls get() once per injection. The provider's scope decides whether a new presenter is
    // created.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
