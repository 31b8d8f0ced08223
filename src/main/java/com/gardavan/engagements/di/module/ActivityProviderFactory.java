/*
 * Supplies the Activity binding by calling the module's provideActivity on every get() and
 * throwing a NullPointerException if it returns null, so anything asking this factory never gets a
 * null Activity.
 */
package com.gardavan.engagements.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityProviderFactory implements Factory<Activity> {
  private final FragmentModule activityModule;

  public ActivityProviderFactory(FragmentModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Activity get() {
    // The module is asked again on each call; this class holds no Activity of its own.
    Activity activity = activityModule.provideActivity();
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<Activity> create(FragmentModule activityModule) {
    return new ActivityProviderFactory(activityModule);
  }
}
