/*
 * Route-change subtype for the destination route, reusing the base class's from and to
 * coordinates.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.Coordinate;

/**
* Event sent when the destination route changes.
*/
public class DestinationRouteChangedEvent extends RouteChangedEvent {
    public DestinationRouteChangedEvent(Coordinate from, Coordinate to) {
        super(from, to);
    }

    /**
     * This override is required because the inherited accept would select
     * visit(RouteChangedEvent), since the overload is fixed by the static type of this.
     */
    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
