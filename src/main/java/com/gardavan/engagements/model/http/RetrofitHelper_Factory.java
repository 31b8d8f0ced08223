/*
 * Dagger factory wiring RetrofitHelper's constructor to two providers, one for the configuration
 * API and one for the general API.
 */
package com.gardavan.engagements.model.http;

import com.gardavan.engagements.model.http.api.BaseApi;
import com.gardavan.engagements.model.http.api.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RetrofitHelper over the two cached Retrofit services.
 */
public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<BaseApi> baseApiProvider;

  public RetrofitHelper_Factory(Provider<ConfigApi> configApiProvider, Provider<BaseApi> baseApiProvider) {
    this.configApiProvider = configApiProvider;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Both providers are queried on every call, so the services passed depend on how those
    // providers are scoped; argument order must match the RetrofitHelper constructor, config
    // first, then base.
    return new RetrofitHelper(configApiProvider.get(), baseApiProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<ConfigApi> configApiProvider, Provider<BaseApi> baseApiProvider) {
    return new RetrofitHelper_Factory(configApiProvider, baseApiProvider);
  }
}
