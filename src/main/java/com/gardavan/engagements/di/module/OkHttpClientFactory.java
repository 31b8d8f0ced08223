package com.gardavan.engagements.di.module;

import j.I;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<I> {
  private final NetworkModule module;

  private final Provider<I.a_2> okHttpBuilderProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<I.a_2> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public I get() {
    // An I.a_2 is requested on every call, and a null result throws below.
    I client = module.provideOkHttpClient(okHttpBuilderProvider.get());
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  public static Factory<I> create(NetworkModule module, Provider<I.a_2> okHttpBuilderProvider) {
    return new OkHttpClientFactory(module, okHttpBuilderProvider);
  }
}
