/*
 * Dagger Factory for the network interceptor list: each get() returns the result of
 * NormalNetModule.createNetworkInterceptors(), a new, empty, mutable ArrayList, so no interceptors
 * are supplied and changes to one returned list never reach another.
 */
package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class NormalNetModule_ProvidesNetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  private final NormalNetModule module;

  private NormalNetModule_ProvidesNetworkInterceptorsFactory(
      NormalNetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {  
    return Preconditions.checkNotNull(
        NormalNetModule.createNetworkInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(NormalNetModule module) {
    return new NormalNetModule_ProvidesNetworkInterceptorsFactory(module);
  }
}
