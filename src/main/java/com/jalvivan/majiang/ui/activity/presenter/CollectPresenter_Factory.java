/*
 * Supplies CollectPresenter objects to Dagger. The single factory from create() returns a new
 * presenter from every get(), while newCollectPresenter() builds one directly.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private static final CollectPresenter_Factory INSTANCE = new CollectPresenter_Factory();

  @Override
  public CollectPresenter get() {
    return new CollectPresenter();
  }

  public static CollectPresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectPresenter newCollectPresenter() {
    return new CollectPresenter();
  }
}
