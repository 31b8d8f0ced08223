/*
 * Each get() asks the module again; this factory caches nothing itself.
 */
package com.gardavan.engagements.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Supplies the Activity from an ActivityModule.
 */
public final class ActivityModuleActivityProvider implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModuleActivityProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity activity = module.provideActivity();
    // provideActivity carries no @Nullable, so a null result stops here with a
    // NullPointerException instead of being handed on.
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModuleActivityProvider(module);
  }
}
