/*
 * Converts orders in both directions between the API entity and the domain object, passing every
 * getter value into the other side's static factory. Both methods throw NullPointerException on a
 * null argument before reading any field. The empty constructor holds no state.
 */
package com.landavik.driver.portsandadapters.datamappers;

import com.landavik.driver.domain.Order;
import com.landavik.driver.entities.OrderEntity;

/**
 * Class to translate between API entities and domain objects
 */
public class OrderEntityDataMapper {

    public OrderEntityDataMapper() {
    }

    /**
     * Translate order API entity to business domain object
     */
    public static Order toOrder(OrderEntity orderEntity) {
        if (orderEntity == null) {
            throw new NullPointerException();
        }

        // Arguments are matched by position: here the state comes before the route, while
        // toOrderEntity passes the route first, so a changed factory signature must be followed in
        // each call.
        return Order.createOrder(orderEntity.getCustomerName(),
                orderEntity.getCustomerPhoneNr(),
                orderEntity.getAddressPickup(),
                orderEntity.getAddressDestination(),
                orderEntity.getPositionPickup(),
                orderEntity.getPositionDestination(),
                orderEntity.getOrderState(),
                orderEntity.getOrderRouteEntity());
    }

    /**
     * Translate order business domain object to API entity
     */
    public static OrderEntity toOrderEntity(Order order) {
        if (order == null) {
            throw new NullPointerException();
        }

        return OrderEntity.create(
                order.getCustomerName(),
                order.getCustomerPhoneNr(),
                order.getAddressPickup(),
                order.getAddressDestination(),
                order.getPositionPickup(),
                order.getPositionDestination(),
                order.getOrderRouteEntity(),
                order.getOrderState());
    }
}
