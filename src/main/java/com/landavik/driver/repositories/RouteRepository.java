package com.landavik.driver.repositories;

import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;

/**
 * Contract for a route stream plus saving and deleting single routes.
 */
public interface RouteRepository {

    Observable<OrderRouteEntity> observeRoute();

    void setDestinationRoute(RouteEntity route);

    void setPickupRoute(RouteEntity route);
}
