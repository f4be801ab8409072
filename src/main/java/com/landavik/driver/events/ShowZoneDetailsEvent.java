/*
 * Data-update event carrying only a zone id. The id is fixed at construction and read through
 * getZoneId once a visitor's visit(ShowZoneDetailsEvent) is called.
 */
package com.landavik.driver.events;

public class ShowZoneDetailsEvent implements DataUpdateEvent {
    private final long zoneId;

    public ShowZoneDetailsEvent(long zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    public long getZoneId() {
        return zoneId;
    }
}
