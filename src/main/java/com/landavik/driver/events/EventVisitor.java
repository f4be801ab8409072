/*
 * Visitor for the general event hierarchy, covering both data-update and app events, so one
 * implementation can handle dispatched events in a single place.
 */
package com.landavik.driver.events;

/**
 * Every Event type needs an overload here; ZoneDetailsUpdatedEvent has none, and its
 * accept(EventVisitor) does nothing.
 */
public interface EventVisitor {
    void visit(DummyEvent event);
    /**
     * Called for plain RouteChangedEvent instances only. The pickup and destination subclasses
     * override accept and reach their own overloads below.
     */
    void visit(RouteChangedEvent event);
    void visit(PickupRouteChangedEvent event);
    void visit(DestinationRouteChangedEvent event);
    void visit(OrderChangeEvent orderChangeEvent);
    void visit(ServiceDownEvent event);
    void visit(LoginCompleteEvent event);
    void visit(UserNotAuthenticatedEvent event);
    void visit(CustomerPositionEvent event);
    void visit(UpdateZoneStatsEvent event);
    void visit(QueueNumberUpdatedEvent event);
    void visit(ActiveZoneChangeEvent event);
    void visit(ShowZoneDetailsEvent event);
    void visit(RatingsUpdatedEvent event);
    void visit(EarningsUpdatedEvent event);
}
