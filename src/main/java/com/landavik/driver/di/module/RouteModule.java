/*
 * Static builders for routes: createRouteRepository() returns the injected RouteDataRepository
 * unchanged as a RouteRepository, and createRouteDataStore() returns a new InMemoryRouteDataStore,
 * imported from the order datasources package, typed as RouteDataStore.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.order.InMemoryRouteDataStore;
import com.landavik.driver.datasources.route.RouteDataStore;
import com.landavik.driver.repositories.RouteDataRepository;
import com.landavik.driver.repositories.RouteRepository;

/**
 * A module to provide dependencies for route-related services.
 */
public class RouteModule {

    static RouteRepository createRouteRepository(RouteDataRepository routeDataRepository ) {
        return routeDataRepository;
    }
    /* package */
    static RouteDataStore createRouteDataStore() {
        return new InMemoryRouteDataStore();
    }

}
