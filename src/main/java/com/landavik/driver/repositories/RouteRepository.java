package com.landavik.driver.repositories;

import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;

/**
 * Contract for a route stream plus setting the pickup and the destination route.
 */
public interface RouteRepository {

    Observable<OrderRouteEntity> observeRoute();

    void setDestinationRoute(RouteEntity route);

    void setPickupRoute(RouteEntity route);
}
