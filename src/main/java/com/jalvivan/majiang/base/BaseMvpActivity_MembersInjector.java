/*
 * Dagger members injector for BaseMvpActivity. injectMembers takes one presenter from the provider
 * and writes it straight into the protected mPresenter field, which this class can reach because
 * it is in the same package.
 */
package com.jalvivan.majiang.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    // Calls get() once per injection. Whether that yields a new presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
