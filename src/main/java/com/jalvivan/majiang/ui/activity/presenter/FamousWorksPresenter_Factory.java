/*
 * Supplies FamousWorksPresenter objects to Dagger. The one factory from create() builds a separate
 * presenter on each get(), and newFamousWorksPresenter() builds one directly.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamousWorksPresenter_Factory implements Factory<FamousWorksPresenter> {
  private static final FamousWorksPresenter_Factory INSTANCE = new FamousWorksPresenter_Factory();

  @Override
  public FamousWorksPresenter get() {
    return new FamousWorksPresenter();
  }

  public static FamousWorksPresenter_Factory create() {
    return INSTANCE;
  }

  public static FamousWorksPresenter newFamousWorksPresenter() {
    return new FamousWorksPresenter();
  }
}
