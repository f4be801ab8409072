/*
 * Data-update event wrapping a UserRatingsEntity set once in the constructor. Both accept
 * overloads forward this event to the matching visit method, where handlers read the entity
 * through the getter.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.UserRatingsEntity;

public class RatingsUpdatedEvent implements DataUpdateEvent {
    private final UserRatingsEntity userRatingsEntity;

    public RatingsUpdatedEvent(UserRatingsEntity userRatingsEntity) {
        this.userRatingsEntity = userRatingsEntity;
    }
    @Override
    public void accept(EventVisitor visitor) {
        visitor.visit(this);
    }

    public UserRatingsEntity getUserRatingsEntity() {
        return userRatingsEntity;
    }

    @Override
    public void accept(DataUpdateEventVisitor visitor) {
        visitor.visit(this);
    }
}
