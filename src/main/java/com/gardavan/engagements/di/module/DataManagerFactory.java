/*
 * Assembles the DataManager from two dependencies: each get() pulls an HttpHelper and a
 * PreferencesHelper from their providers, passes both to provideDataManager, and throws a
 * NullPointerException if the module returns null. Whether repeat calls share one DataManager
 * depends on the providers and the module, since this class caches nothing.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.model.DataManager;
import com.gardavan.engagements.model.http.HttpHelper;
import com.gardavan.engagements.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HttpHelper provider runs before the
    // PreferencesHelper provider.
    DataManager manager = module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get());
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static Factory<DataManager> create(AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }
}
