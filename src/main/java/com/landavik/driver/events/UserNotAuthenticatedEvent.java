/*
 * Payload-free app event. Each accept method forwards this instance to the visitor's
 * UserNotAuthenticatedEvent overload.
 */
package com.landavik.driver.events;

public class UserNotAuthenticatedEvent implements AppEvent {
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(AppEventVisitor visitor) {
        visitor.visit(this);
    }
}
