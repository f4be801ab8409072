/*
 * Dagger factory that builds an AuthApi on each get(). It takes Retrofit and the event bus from
 * their providers and calls AuthModule.authApi with the Retrofit instance, yielding a new
 * SessionAuth around a freshly generated Retrofit proxy.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.AuthApi;
import com.landavik.driver.events.OurEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvidesAuthApiFactory implements Factory<AuthApi> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OurEventBus> eventBusProvider;

  private AuthModule_ProvidesAuthApiFactory(
      AuthModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OurEventBus> eventBusProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public final AuthApi get() {
    // Retrofit is fetched first and the event bus second, so a failure from the bus provider still
    // aborts the call before authApi runs.
    Retrofit retrofit = retrofitProvider.get();
    // The event bus is resolved but not passed to the module.
    eventBusProvider.get();
    return Preconditions.checkNotNull(
        AuthModule.authApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApi> create(
      AuthModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OurEventBus> eventBusProvider) {
    return new AuthModule_ProvidesAuthApiFactory(module, retrofitProvider, eventBusProvider);
  }
}
