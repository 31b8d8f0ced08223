package com.gardavan.engagements.di.module;

import j.I;

import dagger.internal.Factory;

/**
 * Supplies I.a_2 from provideOkHttpBuilder and depends on nothing but the module.
 */
public final class OkHttpClientBuilderFactory implements Factory<I.a_2> {
  private final NetworkModule module;

  public OkHttpClientBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public I.a_2 get() {
    I.a_2 builder = module.provideOkHttpBuilder();
    // A null builder throws here rather than reaching its consumers.
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }

  public static Factory<I.a_2> create(NetworkModule module) {
    return new OkHttpClientBuilderFactory(module);
  }
}
