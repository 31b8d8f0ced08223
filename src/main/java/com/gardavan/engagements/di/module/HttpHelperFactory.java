/*
 * Supplies an HttpHelper by pulling a RetrofitHelper from its provider and passing it through
 * provideHttpHelper on every get(); a null helper raises a NullPointerException rather than
 * reaching callers.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.model.http.HttpHelper;
import com.gardavan.engagements.model.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    RetrofitHelper retrofitHelper = retrofitHelperProvider.get();
    module.provideHttpHelper(retrofitHelper);
    // the helper taken from the provider is what gets returned
    if (retrofitHelper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofitHelper;
  }

  public static Factory<HttpHelper> create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HttpHelperFactory(module, retrofitHelperProvider);
  }
}
