/*
 * Provides a Retrofit.Builder straight from provideRetrofitBuilder, with no other inputs, and
 * turns a null result into a NullPointerException on each get().
 */
package com.gardavan.engagements.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public RetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Called on every get(); any sharing of one Builder comes from the module, not from this
    // class.
    Retrofit.Builder builder = module.provideRetrofitBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }

  public static Factory<Retrofit.Builder> create(NetworkModule module) {
    return new RetrofitBuilderFactory(module);
  }
}
