/*
 * Dagger Factory for RouteDataStore: every get() calls RouteModule.createRouteDataStore() and so
 * returns a new InMemoryRouteDataStore, meaning separate get() calls never share route data unless
 * the caller keeps one store.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.route.RouteDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvidesRouteDataStoreFactory implements Factory<RouteDataStore> {
  private final RouteModule module;

  private RouteModule_ProvidesRouteDataStoreFactory(
      RouteModule module) {
    // Enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteDataStore get() {  
    return Preconditions.checkNotNull(
        RouteModule.createRouteDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteDataStore> create(RouteModule module) {
    return new RouteModule_ProvidesRouteDataStoreFactory(module);
  }
}
