/*
 * Combines two upstream bindings into a Retrofit: on every get() it requests a Retrofit.Builder
 * and an OkHttpClient, passes them to provideRetrofit, and throws a NullPointerException if the
 * module yields null. SecondaryRetrofitFactory takes the same inputs but calls
 * provideFixedRetrofit instead.
 */
package com.gardavan.engagements.di.module;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is requested before the client because of Java's left-to-right argument order.
    Retrofit retrofit = module.provideRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }
}
