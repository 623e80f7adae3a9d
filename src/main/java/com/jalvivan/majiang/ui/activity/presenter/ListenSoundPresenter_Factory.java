/*
 * Supplies ListenSoundPresenter objects to Dagger. create() always gives back the same factory,
 * whose get() builds a new presenter each call. newListenSoundPresenter() skips the factory.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListenSoundPresenter_Factory implements Factory<ListenSoundPresenter> {
  private static final ListenSoundPresenter_Factory INSTANCE = new ListenSoundPresenter_Factory();

  @Override
  public ListenSoundPresenter get() {
    return new ListenSoundPresenter();
  }

  public static ListenSoundPresenter_Factory create() {
    return INSTANCE;
  }

  public static ListenSoundPresenter newListenSoundPresenter() {
    return new ListenSoundPresenter();
  }
}
