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

  /**
   * Wires PlayLocationProvider from permissions, the reactive wrapper and the coordinate adapter;
   * a new instance on every call.
   */
  static LocationProvider createLocationProvider(RxPermissions rxPermissions, ReactiveLocationProviderWrapper reactiveLocationProvider, LocationToCoordinateAdapter locationAdapter) {
    return new PlayLocationProvider(rxPermissions, reactiveLocationProvider, locationAdapter);
  }

  static ReactiveLocationProvider createReactiveLocationProvider(Context context) {
    // A new ReactiveLocationProvider per call, bound to the given Context.
    return new ReactiveLocationProvider(context);
  }

  static LocationRequest createLocationRequest() {
    long intervalMs = 3000L;
    long fastestIntervalMs = 1500L;

    LocationRequest request = new LocationRequest();
    LocationRequest.a(intervalMs);
    request.c = intervalMs;
    // Without an explicit fastest interval it follows the interval
    if (!request.e) {
      // With c at 3000 this sets d to 500 (3000 / 6.0), truncated by the long cast.
      request.d = (long) (request.c / 6.0);
    }
    LocationRequest.a(fastestIntervalMs);
    request.e = true;
    request.d = fastestIntervalMs;
    LocationRequest.a();
    request.b = 100;
    return request;
  }

  static RxPermissions createRxPermissions(Context context) {
    return RxPermissions.getInstance(context);
  }
}
