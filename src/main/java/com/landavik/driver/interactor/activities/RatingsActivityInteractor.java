/*
 * Holds the ratings repository, ratings mapper and schedulers adapter as public final fields, each
 * set once in the constructor; the class starts no work of its own.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.RatingsEntityDataMapper;
import com.landavik.driver.repositories.RatingsRepository;

public class RatingsActivityInteractor {

  public final RatingsRepository ratingsRepository;
  public final RatingsEntityDataMapper ratingsMapper;
  public final SchedulersAdapter schedulers;

  public RatingsActivityInteractor(RatingsRepository ratingsRepository, RatingsEntityDataMapper ratingsMapper,
                                   SchedulersAdapter schedulers) {
    this.ratingsRepository = ratingsRepository;
    this.ratingsMapper = ratingsMapper;
    this.schedulers = schedulers;
  }
}
