/*
 * Produces ConfigApi the same way BaseApiFactory produces BaseApi: take a Retrofit from the
 * provider, hand it to provideConfigApi, and refuse a null result with a NullPointerException.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.model.http.api.ConfigApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigApiFactory implements Factory<ConfigApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // The Retrofit used is whatever the injected provider yields, so the binding wired into this
    // factory decides which Retrofit the ConfigApi is built from.
    ConfigApi api = module.provideConfigApi(retrofitProvider.get());
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }

  public static Factory<ConfigApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfigApiFactory(module, retrofitProvider);
  }
}
