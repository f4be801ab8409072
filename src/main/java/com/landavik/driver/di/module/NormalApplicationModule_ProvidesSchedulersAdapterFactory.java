/*
 * Dagger Factory for SchedulersAdapter: each get() calls
 * NormalApplicationModule.createSchedulersAdapter(), which returns a new RxSchedulersAdapter, so
 * callers see only the interface type while the concrete Rx-based class stays in the module.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalApplicationModule_ProvidesSchedulersAdapterFactory implements Factory<SchedulersAdapter> {
  private final NormalApplicationModule module;

  private NormalApplicationModule_ProvidesSchedulersAdapterFactory(
      NormalApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulersAdapter get() {  
    // A null from the builder becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        NormalApplicationModule.createSchedulersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulersAdapter> create(NormalApplicationModule module) {
    return new NormalApplicationModule_ProvidesSchedulersAdapterFactory(module);
  }
}
