/*
 * Top-level reply for an order: the order itself plus two routes, one to the customer and one to
 * the destination. The creator swaps absent routes for RouteJsonModel.EMPTY_ROUTE. toOrder then
 * turns both routes into coordinate lists and packs them, with the order fields, into a domain
 * Order.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.Order;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.nullability.Nullability;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrderResponseJsonModel {
    @JsonCreator
    public static OrderResponseJsonModel create(@JsonProperty("order") OrderJsonModel order,
                                                @JsonProperty("toCustomerRoute") RouteJsonModel routeToCustomer,
                                                @JsonProperty("toDestinationRoute") RouteJsonModel routeToDestination) {
        // order gets no default, so a body without "order" is rejected by AutoValue's null check.
        // The two routes are replaced when absent.
        return new AutoValue_OrderResponseJsonModel(order,
                                                    Nullability.firstNonNull(routeToCustomer, RouteJsonModel.EMPTY_ROUTE),
                                                    Nullability.firstNonNull(routeToDestination, RouteJsonModel.EMPTY_ROUTE));
    }

    @JsonIgnore
    public Order toOrder() {

        OrderJsonModel orderJsonModel = order();

        // The arguments go in this order: name, phone, from and to addresses, from and to
        // positions, state, and then the route entity. An absent route yields an empty coordinate
        // list here.
        return Order.createOrder(
                orderJsonModel.customerName(),
                orderJsonModel.customerPhoneNr(),
                orderJsonModel.addressFrom(),
                orderJsonModel.addressTo(),
                orderJsonModel.positionFrom().toCoordinate(),
                orderJsonModel.positionTo().toCoordinate(),
                orderJsonModel.orderState(),
                OrderRouteEntity.create(
                        routeToCustomer().toCoordinates(),
                        routeToDestination().toCoordinates()
                )
        );
    }

    @JsonProperty("order")
    public abstract OrderJsonModel order();

    @JsonProperty("toCustomerRoute")
    public abstract RouteJsonModel routeToCustomer();

    @JsonProperty("toDestinationRoute")
    public abstract RouteJsonModel routeToDestination();
}
