/*
 * Data-update event with final from and to coordinates. It also serves as the superclass of the
 * pickup and destination route events.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.Coordinate;

/**
 * Base class for route change events, carrying the route's 'from' and 'to' coordinates.
 */
public class RouteChangedEvent implements DataUpdateEvent {
    private final Coordinate from;
    private final Coordinate to;

    public RouteChangedEvent(Coordinate from, Coordinate to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Subclasses must override both accept methods. Otherwise dispatch for them ends at the
     * RouteChangedEvent overloads.
     */
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    public Coordinate getFrom() {
        return from;
    }

    public Coordinate getTo() {
        return to;
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
