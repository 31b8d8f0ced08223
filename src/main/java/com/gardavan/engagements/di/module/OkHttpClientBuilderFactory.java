/*
 * Yields the OkHttpClient.Builder made by provideOkHttpBuilder, calling it once per get() and
 * throwing a NullPointerException when it returns null.
 */
package com.gardavan.engagements.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Supplies OkHttpClient.Builder from provideOkHttpBuilder and depends on nothing but the module.
 */
public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public OkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Whether each call gets a fresh Builder is up to provideOkHttpBuilder; this class stores only
    // the module, never a Builder.
    OkHttpClient.Builder builder = module.provideOkHttpBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }

  public static Factory<OkHttpClient.Builder> create(NetworkModule module) {
    return new OkHttpClientBuilderFactory(module);
  }
}
