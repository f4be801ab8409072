/*
 * Builds a DriverStatsUpdater for Dagger, asking the earnings provider and then the ratings
 * provider on every get, so each call yields a new updater.
 */
package com.landavik.driver.services;

import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.RatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverStatsUpdater_Factory implements Factory<DriverStatsUpdater> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private DriverStatsUpdater_Factory(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider fails on the first
    // get.
    assert earningsRepositoryProvider != null;
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    assert ratingsRepositoryProvider != null;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public DriverStatsUpdater get() {
    return new DriverStatsUpdater(earningsRepositoryProvider.get(), ratingsRepositoryProvider.get());
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static Factory<DriverStatsUpdater> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new DriverStatsUpdater_Factory(earningsRepositoryProvider, ratingsRepositoryProvider);
  }
}
