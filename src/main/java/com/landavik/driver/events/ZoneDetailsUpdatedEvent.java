/*
 * Data-update event carrying a ZoneDetails value fixed at construction. A DataUpdateEventVisitor
 * receives it through visit(ZoneDetailsUpdatedEvent) and reads the value through getZoneDetails.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.ZoneDetails;

public class ZoneDetailsUpdatedEvent implements DataUpdateEvent {
    private final ZoneDetails zoneDetails;

    public ZoneDetails getZoneDetails() {
        return zoneDetails;
    }

    public ZoneDetailsUpdatedEvent(ZoneDetails zoneDetails) {
        this.zoneDetails = zoneDetails;
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }

    // Not passed on to the visitor.
    @Override
    public void accept(EventVisitor visitor) {

    }
}
