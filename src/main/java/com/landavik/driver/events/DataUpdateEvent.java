package com.landavik.driver.events;

/**
 * Data events dispatch through EventVisitor and DataUpdateEventVisitor, so implementations need
 * both accept methods.
 */
public interface DataUpdateEvent extends Event {
    void accept(DataUpdateEventVisitor visitor);
}
