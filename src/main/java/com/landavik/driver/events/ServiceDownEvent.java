/*
 * Payload-free app event. Each accept method forwards this instance to the visitor's
 * ServiceDownEvent overload.
 */
package com.landavik.driver.events;

public class ServiceDownEvent implements AppEvent {
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(AppEventVisitor visitor) {
        visitor.visit(this);
    }
}
