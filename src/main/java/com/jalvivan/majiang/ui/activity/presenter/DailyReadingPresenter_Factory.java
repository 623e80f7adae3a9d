/*
 * Supplies DailyReadingPresenter objects to Dagger. create() hands out the single shared factory,
 * whose get() makes a new presenter each time. newDailyReadingPresenter() skips the factory.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyReadingPresenter_Factory implements Factory<DailyReadingPresenter> {
  private static final DailyReadingPresenter_Factory INSTANCE = new DailyReadingPresenter_Factory();

  @Override
  public DailyReadingPresenter get() {
    return new DailyReadingPresenter();
  }

  public static DailyReadingPresenter_Factory create() {
    return INSTANCE;
  }

  public static DailyReadingPresenter newDailyReadingPresenter() {
    return new DailyReadingPresenter();
  }
}
