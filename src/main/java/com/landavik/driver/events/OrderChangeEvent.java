/*
 * Payload-free data-update event. Each accept overload calls visit(this) on the given visitor.
 */
package com.landavik.driver.events;

public class OrderChangeEvent implements DataUpdateEvent {
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
