/*
 * Groups the earnings and ratings repositories into which the background update controller writes
 * incoming earnings and ratings events.
 */
package com.landavik.driver.services;

import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.RatingsRepository;

class DriverStatsUpdater {
  EarningsRepository earningsRepository;
  final RatingsRepository ratingsRepository;

  DriverStatsUpdater(EarningsRepository earningsRepository, RatingsRepository ratingsRepository

  ) {
    this.earningsRepository = earningsRepository;
    this.ratingsRepository = ratingsRepository;
  }

}
