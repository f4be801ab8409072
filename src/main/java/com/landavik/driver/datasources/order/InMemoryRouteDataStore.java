/*
 * Combines the pickup and destination routes into one OrderRouteEntity held in memory. Each setter
 * replaces its own half, keeps the other half from the current value, and pushes the combined
 * route to observers of observeRoutes.
 */
package com.landavik.driver.datasources.order;

import com.landavik.driver.datasources.route.RouteDataStore;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.RouteEntity;

import rx.Observable;
import rx.subjects.PublishSubject;

public class InMemoryRouteDataStore implements RouteDataStore {

    /**
     * A PublishSubject replays nothing, so subscribers only see routes set after they subscribe.
     */
    private PublishSubject<OrderRouteEntity> routeSubject = PublishSubject.create();

    /**
     * Starts as EMPTY, so the first setter call pairs its route with whatever coordinates EMPTY
     * carries for the other half.
     */
    private OrderRouteEntity currentRoute = OrderRouteEntity.EMPTY;

    @Override
    public Observable<OrderRouteEntity> observeRoutes() {
        return routeSubject;
    }

    @Override
    public void setPickupRoute(RouteEntity route) {
        currentRoute = OrderRouteEntity.create(
                route.getCoordinates(),
                currentRoute.getDestinationRouteCoordinates()
        );
        // The emitted entity is built separately from currentRoute but from the same two
        // coordinate lists, so observers see the value just stored.
        routeSubject.onNext(OrderRouteEntity.create(
                route.getCoordinates(),
                currentRoute.getDestinationRouteCoordinates()
        ));
    }

    @Override
    public void setDestinationRoute(RouteEntity route) {
        currentRoute = OrderRouteEntity.create(
                currentRoute.getPickupRouteCoordinates(),
                route.getCoordinates()
        );
        routeSubject.onNext(OrderRouteEntity.create(
                currentRoute.getPickupRouteCoordinates(),
                route.getCoordinates()
        ));
    }
}
