/*
 * Builds a BackgroundUpdateServiceController for Dagger from the queue number repository and the
 * four updaters, each taken from its own provider. create captures the five providers once. Each
 * get asks every provider again and passes the results to the constructor in the order the
 * constructor declares them, so whether two controllers share a dependency depends only on what
 * each provider returns.
 */
package com.landavik.driver.services;

import com.landavik.driver.repositories.QueueNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundUpdateServiceController_Factory implements Factory<BackgroundUpdateServiceController> {
  private final Provider<QueueNumberRepository> queueNumberRepositoryProvider;

  private final Provider<RouteUpdater> routeUpdaterProvider;

  private final Provider<ZoneUpdater> zoneUpdaterProvider;

  private final Provider<OrderUpdater> orderUpdaterProvider;

  private final Provider<DriverStatsUpdater> driverStatsUpdaterProvider;

  private BackgroundUpdateServiceController_Factory(
      Provider<QueueNumberRepository> queueNumberRepositoryProvider,
      Provider<RouteUpdater> routeUpdaterProvider,
      Provider<ZoneUpdater> zoneUpdaterProvider,
      Provider<OrderUpdater> orderUpdaterProvider,
      Provider<DriverStatsUpdater> driverStatsUpdaterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails with a NullPointerException on the first get.
    assert queueNumberRepositoryProvider != null;
    this.queueNumberRepositoryProvider = queueNumberRepositoryProvider;
    assert routeUpdaterProvider != null;
    this.routeUpdaterProvider = routeUpdaterProvider;
    assert zoneUpdaterProvider != null;
    this.zoneUpdaterProvider = zoneUpdaterProvider;
    assert orderUpdaterProvider != null;
    this.orderUpdaterProvider = orderUpdaterProvider;
    assert driverStatsUpdaterProvider != null;
    this.driverStatsUpdaterProvider = driverStatsUpdaterProvider;
  }

  @Override
  public BackgroundUpdateServiceController get() {
    // Each call builds a new controller, and nothing here caches it.
    return new BackgroundUpdateServiceController(
        queueNumberRepositoryProvider.get(),
        routeUpdaterProvider.get(),
        zoneUpdaterProvider.get(),
        orderUpdaterProvider.get(),
        driverStatsUpdaterProvider.get());
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<BackgroundUpdateServiceController> create(
      Provider<QueueNumberRepository> queueNumberRepositoryProvider,
      Provider<RouteUpdater> routeUpdaterProvider,
      Provider<ZoneUpdater> zoneUpdaterProvider,
      Provider<OrderUpdater> orderUpdaterProvider,
      Provider<DriverStatsUpdater> driverStatsUpdaterProvider) {
    return new BackgroundUpdateServiceController_Factory(
        queueNumberRepositoryProvider,
        routeUpdaterProvider,
        zoneUpdaterProvider,
        orderUpdaterProvider,
        driverStatsUpdaterProvider);
  }
}
