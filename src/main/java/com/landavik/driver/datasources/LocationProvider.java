/*
 * Supplies location as a one-shot Single or an ongoing Observable, and exposes the location
 * permission state as streams of booleans.
 */
package com.landavik.driver.datasources;

import com.landavik.driver.entities.Coordinate;

import rx.Observable;
import rx.Single;

public interface LocationProvider {

    Single<Coordinate> getCurrentLocation();

    Observable<Coordinate> observeLocation();

    Observable<Boolean> observeLocationPermission();

    Observable<Boolean> requestLocationPermission();
}
