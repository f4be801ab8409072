package com.landavik.driver.events;

/**
 * An event that carries no data.
 */
public class DummyEvent implements Event {
    /**
     * DummyEvent implements only Event, so no narrower visitor ever receives it.
     */
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }
}
