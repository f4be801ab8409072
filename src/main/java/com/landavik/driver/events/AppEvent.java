/*
 * Event that can also be dispatched to an AppEventVisitor, alongside the general EventVisitor.
 */
package com.landavik.driver.events;

public interface AppEvent extends Event {
    void accept(AppEventVisitor visitor);
}
