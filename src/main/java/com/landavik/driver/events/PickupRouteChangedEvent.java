/*
 * Route-change subtype for the pickup route. Its accept overrides let visitors reach
 * visit(PickupRouteChangedEvent) instead of the base-class overload.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.Coordinate;

/**
 * Event sent when the pickup route changes.
 */
public class PickupRouteChangedEvent extends RouteChangedEvent {
    public PickupRouteChangedEvent(Coordinate from, Coordinate to) {
        super(from, to);
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
