/*
 * Turns a builder into a client: each get() takes an OkHttpClient.Builder from the builder
 * provider, passes it to provideOkHttpClient, and returns the OkHttpClient the module gives back.
 */
package com.gardavan.engagements.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // An OkHttpClient.Builder is requested on every call, and a null result throws below.
    OkHttpClient client = module.provideOkHttpClient(okHttpBuilderProvider.get());
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  /**
   * The provider passed here is stored and queried on every get(), so a null provider would only
   * fail later, when get() runs.
   */
  public static Factory<OkHttpClient> create(NetworkModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new OkHttpClientFactory(module, okHttpBuilderProvider);
  }
}
