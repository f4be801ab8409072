package com.landavik.driver.datasources.route;

import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;

/**
 * Keeps routes that can be added, removed and observed as a stream.
 */
public interface RouteDataStore {

    void addRoute(RouteEntity route);

    void removeRoute(RouteEntity route);

    Observable<OrderRouteEntity> observeRoutes();

}
