/*
 * Hands out the App object from the module's provideApplicationContext on every get(), and turns a
 * null return into a NullPointerException instead of passing it on.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.app.App;

import dagger.internal.Factory;

public final class AppProviderFactory implements Factory<App> {
  private final AppModule module;

  public AppProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App app = module.provideApplicationContext();
    if (app == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return app;
  }

  /**
   * Each call wraps the given module in a separate factory instance.
   */
  public static Factory<App> create(AppModule module) {
    return new AppProviderFactory(module);
  }
}
