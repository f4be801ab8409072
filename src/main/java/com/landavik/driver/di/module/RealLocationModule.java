/*
 * Builds the location wrapper by passing the injected ReactiveLocationProvider and LocationRequest
 * into a new ReactiveLocationProviderWrapperImpl, returned as the ReactiveLocationProviderWrapper
 * interface so consumers depend only on that type.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapperImpl;
import com.google.android.gms.location.LocationRequest;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

/**
 * A module to provide dependencies for location-related services.
 */
public class RealLocationModule {

    static ReactiveLocationProviderWrapper createReactiveLocationProviderWrapper(ReactiveLocationProvider locationProvider,
                                           LocationRequest locationRequest ) {
        return new ReactiveLocationProviderWrapperImpl(locationProvider, locationRequest);
    }
}
