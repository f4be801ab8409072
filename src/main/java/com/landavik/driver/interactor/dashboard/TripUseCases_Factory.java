/*
 * Builds TripUseCases for dependency injection: create() stores three providers, and each get()
 * asks every provider for its current value and constructs a new TripUseCases, so whether the
 * repositories are shared is decided by the providers.
 */
package com.landavik.driver.interactor.dashboard;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.RatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripUseCases_Factory implements Factory<TripUseCases> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private TripUseCases_Factory(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {  
    // These are Java assert statements, which run only when assertions are enabled, so otherwise a
    // null provider surfaces as a NullPointerException at get().
    assert earningsRepositoryProvider != null;
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    assert ratingsRepositoryProvider != null;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public TripUseCases get() {  
    // Provider order must match the constructor's parameters: earnings, ratings, then feature
    // flags.
    return new TripUseCases(earningsRepositoryProvider.get(), ratingsRepositoryProvider.get(), featureFlagsProvider.get());  }

  public static Factory<TripUseCases> create(
      Provider<EarningsRepository> earningsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {  
    return new TripUseCases_Factory(earningsRepositoryProvider, ratingsRepositoryProvider, featureFlagsProvider);
  }
}
