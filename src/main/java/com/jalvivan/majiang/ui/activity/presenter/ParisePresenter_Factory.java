/*
 * Supplies ParisePresenter objects to Dagger. create() returns the one shared factory, whose get()
 * builds a new presenter each time. newParisePresenter() builds one directly.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParisePresenter_Factory implements Factory<ParisePresenter> {
  private static final ParisePresenter_Factory INSTANCE = new ParisePresenter_Factory();

  @Override
  public ParisePresenter get() {
    return new ParisePresenter();
  }

  public static ParisePresenter_Factory create() {
    return INSTANCE;
  }

  public static ParisePresenter newParisePresenter() {
    return new ParisePresenter();
  }
}
