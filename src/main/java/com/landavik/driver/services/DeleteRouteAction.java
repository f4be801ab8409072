package com.landavik.driver.services;

import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.repositories.RouteRepository;

import rx.functions.Action1;

/**
 * Stores each received route as the pickup route. It has the same shape as SaveRouteAction, so
 * either fits the same Action1 slot.
 */
final class DeleteRouteAction implements Action1<RouteEntity> {
    private final RouteRepository routeRepository;

    private DeleteRouteAction(RouteRepository routeRepository) {
        this.routeRepository = routeRepository;
    }

    static Action1<RouteEntity> create(RouteRepository routeRepository) {
        return new DeleteRouteAction(routeRepository);
    }

    @Override public void call(RouteEntity routeEntity) {
        routeRepository.setPickupRoute(routeEntity);
    }

}
