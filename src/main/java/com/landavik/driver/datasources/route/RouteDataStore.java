package com.landavik.driver.datasources.route;

import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;

/**
 * Keeps the pickup and destination routes and streams them as one OrderRouteEntity.
 */
public interface RouteDataStore {

    void setPickupRoute(RouteEntity route);

    void setDestinationRoute(RouteEntity route);

    Observable<OrderRouteEntity> observeRoutes();

}
