/*
 * Visitor with one overload per data-update event type. Java chooses the overload from the static
 * type of the argument, so each event class must call visit(this) from its own accept method to
 * reach its own overload.
 */
package com.landavik.driver.events;

public interface DataUpdateEventVisitor {
    void visit(RouteChangedEvent event);
    void visit(PickupRouteChangedEvent event);
    void visit(DestinationRouteChangedEvent event);
    void visit(OrderChangeEvent orderChangeEvent);
    void visit(CustomerPositionEvent event);
    void visit(UpdateZoneStatsEvent event);
    void visit(QueueNumberUpdatedEvent event);
    void visit(ActiveZoneChangeEvent event);
    void visit(ShowZoneDetailsEvent event);
    void visit(ZoneDetailsUpdatedEvent event);
    void visit(EarningsUpdatedEvent event);
    void visit(RatingsUpdatedEvent event);
}
