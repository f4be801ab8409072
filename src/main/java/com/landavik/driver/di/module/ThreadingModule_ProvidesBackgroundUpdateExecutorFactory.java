/*
 * Hands out ExecutorService instances from ThreadingModule.provideExecutor; create() wraps a
 * module into this factory.
 */
package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ThreadingModule_ProvidesBackgroundUpdateExecutorFactory
    implements Factory<ExecutorService> {
  private final ThreadingModule module;

  private ThreadingModule_ProvidesBackgroundUpdateExecutorFactory(ThreadingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No caching happens here: every call creates a separate thread pool, so two consumers never
   * share threads through this factory, and a null pool throws NullPointerException.
   */
  @Override
  public ExecutorService get() {
    return Preconditions.checkNotNull(
        ThreadingModule.provideExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutorService> create(ThreadingModule module) {
    return new ThreadingModule_ProvidesBackgroundUpdateExecutorFactory(module);
  }
}
