/*
 * Builds the BaseApi service on each get() by taking a Retrofit from its provider and passing it
 * to the module's provideBaseApi; a null service fails at once with a NullPointerException.
 */
package com.gardavan.engagements.di.module;

import com.gardavan.engagements.model.http.api.BaseApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseApiFactory implements Factory<BaseApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseApi get() {
    // The Retrofit is fetched before the module method runs, so an exception from that provider
    // surfaces here before any BaseApi exists.
    BaseApi api = module.provideBaseApi(retrofitProvider.get());
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }

  public static Factory<BaseApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseApiFactory(module, retrofitProvider);
  }
}
