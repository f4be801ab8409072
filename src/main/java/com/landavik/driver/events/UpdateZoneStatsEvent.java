package com.landavik.driver.events;

/**
 * Signals that the zone statistics should be updated.
 */
public class UpdateZoneStatsEvent implements DataUpdateEvent {
    /**
     * Stateless, so a single instance can be reused for every dispatch.
     */
    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
