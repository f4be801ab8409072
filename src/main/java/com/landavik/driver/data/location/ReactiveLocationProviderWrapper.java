/*
 * Narrow reactive interface over the location service, so the provider can be tested against a
 * substitute implementation.
 */
package com.landavik.driver.data.location;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResult;

import rx.Observable;

public interface ReactiveLocationProviderWrapper {

    Observable<Location> lastKnownLocation();

    Observable<Location> locationUpdates();

    Observable<LocationSettingsResult> locationSettings();

}
