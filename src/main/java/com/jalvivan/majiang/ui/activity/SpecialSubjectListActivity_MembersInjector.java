/*
 * Supplies the activity's presenter through a provider. The create method wraps the provider, and
 * each injectMembers call takes one presenter from it and hands it to the base activity's
 * presenter injection.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.SpecialSubjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSubjectListActivity_MembersInjector
    implements MembersInjector<SpecialSubjectListActivity> {
  private final Provider<SpecialSubjectPresenter> mPresenterProvider;

  public SpecialSubjectListActivity_MembersInjector(
      Provider<SpecialSubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialSubjectListActivity> create(
      Provider<SpecialSubjectPresenter> mPresenterProvider) {
    return new SpecialSubjectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialSubjectListActivity instance) {
    // Calls get() once per injection; whether repeated injections share one presenter depends on
    // the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
