/*
 * Produces a second Retrofit from the same kinds of inputs as RetrofitFactory, a Retrofit.Builder
 * and an OkHttpClient, but routes them through provideFixedRetrofit; a null result throws a
 * NullPointerException. Each get() takes new inputs from both providers, and no Retrofit is
 * cached.
 */
package com.gardavan.engagements.di.module;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public SecondaryRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit retrofit = module.provideFixedRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  /**
   * Returns a new factory each time; the providers passed in are kept and asked on every later
   * get().
   */
  public static Factory<Retrofit> create(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new SecondaryRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }
}
