/*
 * Supplies ClassifyPresenter objects to Dagger. create() always returns the one shared factory,
 * whose get() builds a fresh presenter on each call. newClassifyPresenter() builds one directly.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private static final ClassifyPresenter_Factory INSTANCE = new ClassifyPresenter_Factory();

  @Override
  public ClassifyPresenter get() {
    return new ClassifyPresenter();
  }

  public static ClassifyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyPresenter newClassifyPresenter() {
    return new ClassifyPresenter();
  }
}
