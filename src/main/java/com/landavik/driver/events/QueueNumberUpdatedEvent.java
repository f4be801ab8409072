/*
 * Data-update event carrying a QueueNumber fixed at construction. Visitors read it through
 * getQueueNumber once dispatch reaches visit(QueueNumberUpdatedEvent).
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.QueueNumber;

public class QueueNumberUpdatedEvent implements DataUpdateEvent {
    private final QueueNumber queueNumber;

    public QueueNumber getQueueNumber() {
        return queueNumber;
    }

    public QueueNumberUpdatedEvent(QueueNumber queueNumber) {
        this.queueNumber = queueNumber;
    }

    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
