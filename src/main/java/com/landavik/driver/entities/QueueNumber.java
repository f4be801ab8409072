/*
 * Abstract zone-and-value pair with a create factory and an EMPTY instance for zone 0, value 0.
 */
package com.landavik.driver.entities;

public abstract class QueueNumber {

    public static final QueueNumber EMPTY = QueueNumber.create(0, 0);

    public static QueueNumber create(long zoneId, int value) {
        return new AutoValue_QueueNumber(zoneId, value);
    }

    public abstract long getZoneId();
    public abstract int getValue();

}
