/*
 * Supplies the logging interceptor from BaseNetModule.createHttpLoggingInterceptor, so each get()
 * yields a new HttpLoggingInterceptor at BASIC level; the null check cannot fail because that
 * method returns an object it has just constructed.
 */
package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseNetModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final BaseNetModule module;

  private BaseNetModule_ProvidesHttpLoggingInterceptorFactory(BaseNetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        BaseNetModule.createHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(BaseNetModule module) {
    return new BaseNetModule_ProvidesHttpLoggingInterceptorFactory(module);
  }
}
