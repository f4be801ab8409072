/*
 * Supplies the OkHttpClient by feeding two interceptor lists into
 * BaseNetModule.createOkHttpClient. Both providers have the same type, List<Interceptor>, so only
 * their position tells them apart: swapping them at create() still compiles but changes which
 * interceptors run at which layer.
 */
package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseNetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  /**
   * Its list becomes the application interceptors, which OkHttp runs once per call even when it
   * follows redirects or retries.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  /**
   * Its list becomes the network interceptors, which run for each network request, including
   * redirects and retries, and can see the connection.
   */
  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  private BaseNetModule_ProvidesOkHttpClientFactory(BaseNetModule module,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {
    assert module != null;
    this.module = module;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert networkInterceptorsProvider != null;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both lists are resolved on every call and a new client is built each time; their order
    // decides which become application and which network interceptors.
    return Preconditions.checkNotNull(
        BaseNetModule.createOkHttpClient(interceptorsProvider.get(), networkInterceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(BaseNetModule module, Provider<List<Interceptor>> interceptorsProvider, Provider<List<Interceptor>> networkInterceptorsProvider) {
    return new BaseNetModule_ProvidesOkHttpClientFactory(module, interceptorsProvider, networkInterceptorsProvider);
  }
}
