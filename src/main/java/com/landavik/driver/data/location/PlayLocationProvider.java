/*
 * Supplies the device's location as Coordinate values and manages the location-permission request.
 * Permission results from requestLocationPermission are pushed into a shared replay subject.
 * observeLocation waits on that subject before it starts location updates, so continuous updates
 * depend on a permission request having been subscribed first. The one-off current location is
 * read without consulting the subject.
 */
package com.landavik.driver.data.location;

import android.Manifest;

import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.entities.Coordinate;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;
import rx.Single;
import rx.subjects.ReplaySubject;

public class PlayLocationProvider implements LocationProvider {

    private final RxPermissions rxPermissions;
    final ReactiveLocationProviderWrapper locationProviderWrapper;
    private final LocationToCoordinateAdapter coordinateAdapter;

    // Replays the latest permission result to new subscribers
    final ReplaySubject<Boolean> permissionSubject = ReplaySubject.createWithSize(1);

    public PlayLocationProvider(RxPermissions rxPermissions, ReactiveLocationProviderWrapper locationProviderWrapper, LocationToCoordinateAdapter coordinateAdapter) {
        this.rxPermissions = rxPermissions;
        this.locationProviderWrapper = locationProviderWrapper;
        this.coordinateAdapter = coordinateAdapter;
    }

    @Override
    public Single<Coordinate> getCurrentLocation() {
        // toSingle signals an error if the wrapper completes without emitting a location, or if it
        // emits more than one.
        return locationProviderWrapper.lastKnownLocation()
                .map(LocationToCoordinateAdapter::toCoordinate)
                .toSingle();
    }

    @Override
    public Observable<Coordinate> observeLocation() {
        // Nothing is emitted until a true result reaches the subject. Each true result subscribes
        // to another update stream, which flatMap merges with any earlier ones.
        return permissionSubject
                .filter(granted -> granted.equals(true))
                .flatMap(ignored -> locationProviderWrapper.locationUpdates())
                .map(LocationToCoordinateAdapter::toCoordinate);
    }

    @Override
    public Observable<Boolean> requestLocationPermission() {
        // The result is recorded only while the returned observable is subscribed, because
        // doOnNext runs per emission. Until then, observeLocationPermission emits nothing.
        return rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(permissionSubject::onNext);
    }

    @Override
    public Observable<Boolean> observeLocationPermission() {
        return permissionSubject;
    }

}
