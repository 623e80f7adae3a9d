/*
 * Supplies HelpFeedbackPresenter objects to Dagger. create() returns the single shared factory,
 * whose get() constructs a new presenter every time. newHelpFeedbackPresenter() does the same
 * without a factory.
 */
package com.jalvivan.majiang.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFeedbackPresenter_Factory implements Factory<HelpFeedbackPresenter> {
  private static final HelpFeedbackPresenter_Factory INSTANCE = new HelpFeedbackPresenter_Factory();

  @Override
  public HelpFeedbackPresenter get() {
    return new HelpFeedbackPresenter();
  }

  public static HelpFeedbackPresenter_Factory create() {
    return INSTANCE;
  }

  public static HelpFeedbackPresenter newHelpFeedbackPresenter() {
    return new HelpFeedbackPresenter();
  }
}
