/*
 * Delegates each wrapper call to a ReactiveLocationProvider, and reuses one injected
 * LocationRequest for both updates and the settings check. As a result, both use the same request
 * parameters.
 */
package com.landavik.driver.data.location;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

public class ReactiveLocationProviderWrapperImpl implements ReactiveLocationProviderWrapper {

    private final ReactiveLocationProvider provider;
    /**
     * Shared by locationUpdates and locationSettings, so changing it affects both.
     */
    private final LocationRequest locationRequest;

    public ReactiveLocationProviderWrapperImpl(ReactiveLocationProvider provider, LocationRequest locationRequest) {
        this.provider = provider;
        this.locationRequest = locationRequest;
    }

    /**
     * Lint's permission check is suppressed here, so callers must already hold location permission
     * before subscribing.
     */
    @Override
    @SuppressLint("MissingPermission")
    public Observable<Location> lastKnownLocation() {
        return provider.getLastKnownLocation();
    }

    @Override
    @SuppressLint("MissingPermission")
    public Observable<Location> locationUpdates() {
        return provider.getUpdatedLocation(locationRequest);
    }

    @Override
    public Observable<LocationSettingsResult> locationSettings() {
        // The settings request is built on every call from the shared LocationRequest.
        // setAlwaysShow(true) marks location as required, which changes how the settings dialog is
        // presented.
        return provider.checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build());
    }

}
