/*
 * Root of the event hierarchy. Every event must accept an EventVisitor so that double dispatch can
 * select its overload.
 */
package com.landavik.driver.events;

public interface Event {
    void accept(EventVisitor visitor);
}
