/*
 * Dagger factory for the application binding. get and provideInstance delegate to
 * proxyProvideApplicationContext, which calls the module's provideApplicationContext and checks
 * the result.
 */
package com.jalvivan.majiang.dragger.module;

import com.jalvivan.majiang.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideInstance(module);
  }

  public static MyApplication provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static MyApplication proxyProvideApplicationContext(AppModule instance) {
    // A null from the module throws a NullPointerException here, with this message, instead of
    // reaching the injected field later.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
