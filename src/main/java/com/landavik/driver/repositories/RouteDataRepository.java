/*
 * Delegates every call to RouteDataStore. Pickup and destination routes are set one at a time, and
 * observeRoute returns the store's OrderRouteEntity stream unchanged, so what subscribers receive
 * after a setter depends only on the store.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.route.RouteDataStore;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;

public class RouteDataRepository implements RouteRepository {

    private final RouteDataStore dataStore;

    public RouteDataRepository(RouteDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Observable<OrderRouteEntity> observeRoute() {
        return dataStore.observeRoutes();
    }

    @Override
    public final void setDestinationRoute(RouteEntity route) {
        dataStore.setDestinationRoute(route);
    }

    @Override
    public final void setPickupRoute(RouteEntity route) {
        dataStore.setPickupRoute(route);
    }
}
