/*
 * Data-update event carrying a customer coordinate and a display duration, both set once in the
 * constructor and read through getters. Both accept overloads hand this instance to the matching
 * visit method.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.Coordinate;

public class CustomerPositionEvent implements DataUpdateEvent {
    private Coordinate coordinate;
    /**
     * Stored as given with no bounds check, so zero or negative values pass through unchanged to
     * whoever reads it.
     */
    private final int displayDuration;

    public CustomerPositionEvent(Coordinate coordinate, int displayDuration) {
        this.coordinate = coordinate;
        this.displayDuration = displayDuration;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
