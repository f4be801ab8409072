package com.landavik.driver.services;

import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.repositories.RouteRepository;

import rx.functions.Action1;

/**
 * Stores each received route as the destination route. Its type matches the action parameter of
 * RouteUpdater.updateFunction.
 */
final class SaveRouteAction implements Action1<RouteEntity> {
    private final RouteRepository routeRepository;

    private SaveRouteAction(RouteRepository routeRepository) {
        this.routeRepository = routeRepository;
    }

    /**
     * Callers get the Action1 type, not this class.
     */
    static Action1<RouteEntity> create(RouteRepository routeRepository) {
        return new SaveRouteAction(routeRepository);
    }

    @Override
    public void call(RouteEntity routeEntity) {
        routeRepository.setDestinationRoute(routeEntity);
    }
}
