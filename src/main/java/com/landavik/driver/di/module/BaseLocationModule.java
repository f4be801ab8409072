/*
 * Holds static builders for the location stack: RxPermissions and ReactiveLocationProvider are
 * each made from a Context, and createLocationProvider combines RxPermissions, a
 * ReactiveLocationProviderWrapper and a LocationToCoordinateAdapter into a PlayLocationProvider.
 * createLocationRequest fixes the update rates, and no method uses instance state.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.landavik.driver.data.location.LocationToCoordinateAdapter;
import com.landavik.driver.data.location.PlayLocationProvider;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.LocationProvider;
import com.google.android.gms.location.LocationRequest;
import com.tbruyelle.rxpermissions.RxPermissions;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public class BaseLocationModule {

  static LocationProvider createLocationProvider(RxPermissions rxPermissions, ReactiveLocationProviderWrapper reactiveLocationProviderWrapper, LocationToCoordinateAdapter locationAdapter) {
    return new PlayLocationProvider(rxPermissions, reactiveLocationProviderWrapper, locationAdapter);
  }

  static ReactiveLocationProvider createReactiveLocationProvider(Context context) {
    return new ReactiveLocationProvider(context);
  }

  static LocationRequest createLocationRequest() {
    // Requested update period of 3000 ms; with the fastest interval at 1500 ms, updates may arrive
    // up to twice as often when locations become available sooner.
    long intervalMs = 3000L;
    long fastestIntervalMs = 1500L;

    return LocationRequest.create().setInterval(intervalMs).setFastestInterval(fastestIntervalMs).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  static RxPermissions createRxPermissions(Context context) {
    return RxPermissions.getInstance(context);
  }
}
