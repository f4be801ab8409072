/*
 * Dagger factory that builds OrderUpdater from four providers. create stores the providers, and
 * each get() requests every dependency again and constructs a new updater.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUpdater_Factory implements Factory<OrderUpdater> {
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<ClientAPI> clientApiProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;

  @Override
  public OrderUpdater get() {
    // Arguments follow the constructor's order: location provider, client API, schedulers, then
    // order repository.
    return new OrderUpdater(
        locationProviderProvider.get(),
        clientApiProvider.get(),
        schedulersProvider.get(),
        orderRepositoryProvider.get());
  }

  /**
   * The private constructor only stores the providers; nothing is requested until get(). The
   * asserts check for null only when assertions are enabled. Without that, a null provider
   * surfaces as a NullPointerException on the first get().
   */
  private OrderUpdater_Factory(Provider<LocationProvider> locationProviderProvider, Provider<ClientAPI> clientApiProvider, Provider<SchedulersAdapter> schedulersProvider, Provider<OrderRepository> orderRepositoryProvider) {  
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * create is the only way to obtain this factory, since the constructor is private.
   */
  public static Factory<OrderUpdater> create(Provider<LocationProvider> locationProviderProvider, Provider<ClientAPI> clientApiProvider, Provider<SchedulersAdapter> schedulersProvider, Provider<OrderRepository> orderRepositoryProvider) {  
    return new OrderUpdater_Factory(locationProviderProvider, clientApiProvider, schedulersProvider, orderRepositoryProvider);
  }
}
