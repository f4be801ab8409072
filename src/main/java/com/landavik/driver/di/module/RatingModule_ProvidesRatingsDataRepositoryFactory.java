/*
 * Produces RatingsRepository from a Provider of RatingsDataRepository: get() fetches one, passes
 * it to RatingModule.createRatingsRepository(), which hands it back unchanged, and rejects a null
 * result with NullPointerException.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.RatingsDataRepository;
import com.landavik.driver.repositories.RatingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvidesRatingsDataRepositoryFactory implements Factory<RatingsRepository> {
  private final RatingModule module;
  /**
   * Consulted on every get(); whether callers share one repository depends entirely on this
   * provider, since the module method creates no object of its own.
   */
  private final Provider<RatingsDataRepository> dataRepositoryProvider;

  private RatingModule_ProvidesRatingsDataRepositoryFactory(
      RatingModule module, Provider<RatingsDataRepository> dataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RatingsRepository get() {  
    return Preconditions.checkNotNull(
        RatingModule.createRatingsRepository(dataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingsRepository> create(RatingModule module, Provider<RatingsDataRepository> dataRepositoryProvider) {
    return new RatingModule_ProvidesRatingsDataRepositoryFactory(module, dataRepositoryProvider);
  }
}
