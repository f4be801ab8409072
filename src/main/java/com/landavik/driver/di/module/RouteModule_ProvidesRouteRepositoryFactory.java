/*
 * Supplies a RouteRepository on demand by pulling a RouteDataRepository from the injected provider
 * and passing it to RouteModule.createRouteRepository; create() is the only entry point because
 * the constructor is private.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.RouteDataRepository;
import com.landavik.driver.repositories.RouteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvidesRouteRepositoryFactory implements Factory<RouteRepository> {
  private final RouteModule module;

  private final Provider<RouteDataRepository> provider;

  private RouteModule_ProvidesRouteRepositoryFactory(
      RouteModule module, Provider<RouteDataRepository> provider) {
    // The asserts fire only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call asks the provider afresh, and a null result throws NullPointerException carrying the
   * message below.
   */
  @Override
  public RouteRepository get() {
    return Preconditions.checkNotNull(
        RouteModule.createRouteRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteRepository> create(
      RouteModule module, Provider<RouteDataRepository> provider) {
    return new RouteModule_ProvidesRouteRepositoryFactory(module, provider);
  }
}
