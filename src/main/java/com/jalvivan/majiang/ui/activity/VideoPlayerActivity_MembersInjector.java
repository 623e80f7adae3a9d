/*
 * Supplies the video screen's presenter through a provider. The create method wraps the provider,
 * and injectMembers takes one presenter per call and passes it to the base activity's presenter
 * injection.
 */
package com.jalvivan.majiang.ui.activity;

import com.jalvivan.majiang.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.majiang.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector
    implements MembersInjector<VideoPlayerActivity> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // A fresh get() runs on each injection; whether the instance is shared depends on the
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
