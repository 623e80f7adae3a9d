/*
 * Supplies CenterPresenter objects to Dagger. The single shared factory from create() builds a new
 * presenter on every get(), and newCenterPresenter() builds one without going through the factory.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CenterPresenter_Factory implements Factory<CenterPresenter> {
  private static final CenterPresenter_Factory INSTANCE = new CenterPresenter_Factory();

  @Override
  public CenterPresenter get() {
    return new CenterPresenter();
  }

  public static CenterPresenter_Factory create() {
    return INSTANCE;
  }

  public static CenterPresenter newCenterPresenter() {
    return new CenterPresenter();
  }
}
