/*
 * Visitor with one overload for each of the three app-level events: login complete, service down
 * and user not authenticated.
 */
package com.landavik.driver.events;

public interface AppEventVisitor {
    void visit(LoginCompleteEvent event);
    void visit(ServiceDownEvent event);
    void visit(UserNotAuthenticatedEvent event);
}
