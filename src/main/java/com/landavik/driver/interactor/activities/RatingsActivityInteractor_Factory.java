/*
 * Builds RatingsActivityInteractor instances for Dagger from three providers; each get() call
 * fetches one value per provider and constructs a new interactor from them in constructor order.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.RatingsEntityDataMapper;
import com.landavik.driver.repositories.RatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingsActivityInteractor_Factory implements Factory<RatingsActivityInteractor> {
  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<RatingsEntityDataMapper> ratingsEntityDataMapperProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private RatingsActivityInteractor_Factory(
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<RatingsEntityDataMapper> ratingsEntityDataMapperProvider,
      Provider<SchedulersAdapter> schedulersProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // later as an exception in get().
    assert ratingsRepositoryProvider != null;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    assert ratingsEntityDataMapperProvider != null;
    this.ratingsEntityDataMapperProvider = ratingsEntityDataMapperProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RatingsActivityInteractor get() {
    return new RatingsActivityInteractor(
        ratingsRepositoryProvider.get(),
        ratingsEntityDataMapperProvider.get(),
        schedulersProvider.get());
  }

  /**
   * The only way to obtain this factory, since its constructor is private.
   */
  public static Factory<RatingsActivityInteractor> create(
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<RatingsEntityDataMapper> ratingsEntityDataMapperProvider,
      Provider<SchedulersAdapter> schedulersProvider) {

    return new RatingsActivityInteractor_Factory(
        ratingsRepositoryProvider, ratingsEntityDataMapperProvider, schedulersProvider);
  }
}
