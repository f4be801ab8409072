/*
 * Fetches a route between two coordinates from the ClientAPI and hands it to an action the caller
 * chooses, such as SaveRouteAction or DeleteRouteAction, which store it in the repository.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.RouteRepository;

import rx.Completable;
import rx.functions.Action1;
import rx.functions.Func3;

import timber.log.Timber;

class RouteUpdater {
    final RouteRepository routeRepository;
    /**
     * Called with the start, the end and the store action. The returned Completable signals only
     * completion, never the route, and the action runs only when the fetch succeeds.
     */
    Func3<Coordinate, Coordinate, Action1<RouteEntity>, Completable> updateFunction;

    RouteUpdater(final ClientAPI clientAPI,
                 final SchedulersAdapter schedulersAdapter,
                 final RouteRepository routeRepository) {
        this.routeRepository = routeRepository;

        // Errors are logged and swallowed so the returned Completable always completes.
        updateFunction = (startLocation, endLocation, saveToDatabaseAction) ->
                clientAPI.getRoute(startLocation, endLocation)
                        .subscribeOn(schedulersAdapter.io())
                        .doOnSuccess(saveToDatabaseAction)
                        .doOnError(Timber::e)
                        .toCompletable()
                        .onErrorComplete();
    }
}
