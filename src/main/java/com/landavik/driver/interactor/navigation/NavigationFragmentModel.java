/*
 * Snapshot of one order and its latest route for the navigation screen. The constructor copies the
 * order's contact, address, coordinate and state values into public fields and keeps the received
 * route. The route getters prefer the received route's coordinate lists and fall back to the
 * order's own lists when those are empty.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.domain.Order;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.OrderState;

import java.util.List;

public class NavigationFragmentModel {

    public final String customerPhoneNr;
    public final String pickupAddress;
    public final String destinationAddress;
    public final String customerName;
    public final OrderState state;
    public final Coordinate pickupCoordinate;
    public final Coordinate destinationCoordinate;
    private final OrderRouteEntity routeEntity;
    private List<Coordinate> defaultPickupRoute;
    private List<Coordinate> defaultDestinationRoute;

    /**
     * routeEntity must be non-null, because both route getters dereference it; the interactor
     * passes OrderRouteEntity.EMPTY until a route arrives.
     */
    NavigationFragmentModel(final Order order, final OrderRouteEntity routeEntity) {
        this.defaultPickupRoute = order.getOrderRouteEntity().getPickupRouteCoordinates();
        this.defaultDestinationRoute = order.getOrderRouteEntity().getDestinationRouteCoordinates();

        this.customerPhoneNr = order.getCustomerPhoneNr();
        this.customerName = order.getCustomerName();
        this.pickupAddress = order.getAddressPickup();
        this.destinationAddress = order.getAddressDestination();
        this.pickupCoordinate = order.getPositionPickup();
        this.destinationCoordinate = order.getPositionDestination();
        this.state = order.getOrderState();
        this.routeEntity = routeEntity;
    }

    // Falls back to the order's own route while no route has been received
    public List<Coordinate> getPickupRoute() {
        return this.routeEntity.getPickupRouteCoordinates().isEmpty() ? defaultPickupRoute : this.routeEntity.getPickupRouteCoordinates();
    }

    /**
     * Same rule as the pickup route, decided separately for each list. For example, a received
     * route with coordinates only for pickup yields that pickup list but the order's own
     * destination list.
     */
    public List<Coordinate> getDestinationRoute() {
        return this.routeEntity.getDestinationRouteCoordinates().isEmpty() ? defaultDestinationRoute : this.routeEntity.getDestinationRouteCoordinates();
    }

}
