/*
 * Provides a List<Interceptor>: get() takes an HttpLoggingInterceptor from its provider, and
 * BaseNetModule.createOkHttpInterceptors returns a new ArrayList holding just that interceptor.
 * Each call yields a separate, modifiable list, so changes to one list do not affect lists
 * returned by earlier or later calls.
 */
package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_ProvidesOkHttpInterceptorsFactory implements Factory<List<Interceptor>> {
  private final BaseNetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private BaseNetModule_ProvidesOkHttpInterceptorsFactory(BaseNetModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // The list is created with new and is never null, so this check cannot throw.
    return Preconditions.checkNotNull(
        BaseNetModule.createOkHttpInterceptors(httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(BaseNetModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new BaseNetModule_ProvidesOkHttpInterceptorsFactory(module, httpLoggingInterceptorProvider);
  }
}
