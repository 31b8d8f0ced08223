package com.gardavan.engagements.model.prefs;

import dagger.internal.Factory;

/**
 * Each get() builds a new ImplPreferencesHelper; all of them read the same "my_sp" file.
 */
public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
