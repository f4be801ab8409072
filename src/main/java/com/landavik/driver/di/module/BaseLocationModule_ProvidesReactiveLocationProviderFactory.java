/*
 * Supplies a ReactiveLocationProvider by taking a Context from contextProvider and passing it to
 * BaseLocationModule.createReactiveLocationProvider, which constructs a new one with new on every
 * get(). The returned object is therefore never null and never shared across calls to this
 * factory.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class BaseLocationModule_ProvidesReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final BaseLocationModule module;

  /**
   * Called on each get(); the Context it returns is the one handed to the new provider's
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private BaseLocationModule_ProvidesReactiveLocationProviderFactory(BaseLocationModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return Preconditions.checkNotNull(
        BaseLocationModule.createReactiveLocationProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactiveLocationProvider> create(BaseLocationModule module, Provider<Context> contextProvider) {
    return new BaseLocationModule_ProvidesReactiveLocationProviderFactory(module, contextProvider);
  }
}
