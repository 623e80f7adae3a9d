/*
 * Sets the presenter of a SearchActivity. The constructor and create only keep the provider. Each
 * injectMembers call takes a ClassifyPresenter from it and writes it into the activity through the
 * base activity's injector.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.ClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ClassifyPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<ClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ClassifyPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
