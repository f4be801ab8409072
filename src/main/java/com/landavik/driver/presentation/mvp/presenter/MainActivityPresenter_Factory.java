/*
 * Factory for MainActivityPresenter; each get call asks the provider for a LocationProvider and
 * builds a new presenter. The assert on the provider runs only with assertions enabled.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.datasources.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<LocationProvider> locationProvider;

  @Override
  public MainActivityPresenter get() {
    return new MainActivityPresenter(
        locationProvider.get());
  }

  private MainActivityPresenter_Factory(Provider<LocationProvider> locationProvider) {
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static Factory<MainActivityPresenter> create(Provider<LocationProvider> locationProvider) {
    return new MainActivityPresenter_Factory(locationProvider);
  }
}
