/*
 * Dagger factory that builds DriverUserServiceController from four providers. create stores the
 * providers. Each get() call asks every provider again and constructs a new controller, so two
 * calls return two distinct instances, each holding whatever its providers returned at that
 * moment.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RatingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverUserServiceController_Factory implements Factory<DriverUserServiceController> {
  private final Provider<EarningsRepository> earningsRepositoryProvider;
  private final Provider<RatingsRepository> ratingsRepositoryProvider;
  private final Provider<QueueNumberRepository> queueNumberRepositoryProvider;
  private final Provider<ClientAPI> clientApiProvider;

  @Override
  public DriverUserServiceController get() {
    // Arguments follow the constructor's order: earnings, ratings, queue number, then client API.
    // The four parameter types differ, so a swapped argument would not compile.
    return new DriverUserServiceController(
        earningsRepositoryProvider.get(),
        ratingsRepositoryProvider.get(),
        queueNumberRepositoryProvider.get(),
        clientApiProvider.get());
  }

  /**
   * The private constructor only stores the providers; nothing is requested from them until get().
   * The asserts check for null only when assertions are enabled. Without that, a null provider
   * shows up as a NullPointerException on the first get() instead of here.
   */
  private DriverUserServiceController_Factory(Provider<EarningsRepository> earningsRepositoryProvider, Provider<RatingsRepository> ratingsRepositoryProvider, Provider<QueueNumberRepository> queueNumberRepositoryProvider, Provider<ClientAPI> clientApiProvider) {  
    assert earningsRepositoryProvider != null;
    this.earningsRepositoryProvider = earningsRepositoryProvider;
    assert ratingsRepositoryProvider != null;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    assert queueNumberRepositoryProvider != null;
    this.queueNumberRepositoryProvider = queueNumberRepositoryProvider;
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
  }

  /**
   * create is the only way to obtain this factory, since the constructor is private.
   */
  public static Factory<DriverUserServiceController> create(Provider<EarningsRepository> earningsRepositoryProvider, Provider<RatingsRepository> ratingsRepositoryProvider, Provider<QueueNumberRepository> queueNumberRepositoryProvider, Provider<ClientAPI> clientApiProvider) {  
    return new DriverUserServiceController_Factory(earningsRepositoryProvider, ratingsRepositoryProvider, queueNumberRepositoryProvider, clientApiProvider);
  }
}
