/*
 * Supplies a PreferencesHelper by taking an ImplPreferencesHelper from its provider on every get()
 * and passing it to providePreferencesHelper, so ImplPreferencesHelper is the concrete type behind
 * the PreferencesHelper binding.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.model.prefs.ImplPreferencesHelper;
import com.gardavan.engagements.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public PreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is called first so the module method has an instance to receive.
    ImplPreferencesHelper implPreferencesHelper = implPreferencesHelperProvider.get();
    module.providePreferencesHelper(implPreferencesHelper);
    // the helper taken from the provider is what gets returned
    if (implPreferencesHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return implPreferencesHelper;
  }

  public static Factory<PreferencesHelper> create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new PreferencesHelperFactory(module, implPreferencesHelperProvider);
  }
}
