/*
 * Data-update event with no payload. Each accept overload calls the visitor's visit method for
 * this type.
 */
package com.landavik.driver.events;

public class ActiveZoneChangeEvent implements DataUpdateEvent {
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
