/*
 * Payload-free app event. Both accept methods hand this instance to the visitor's matching
 * overload.
 */
package com.landavik.driver.events;

public class LoginCompleteEvent implements AppEvent {
    @Override
    public void accept(AppEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
