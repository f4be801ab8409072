/*
 * Data-update event that carries a DailyEarnings value set in the constructor. Both accept
 * overloads pass the event to the matching visit method, where handlers read the value through
 * getDailyEarnings.
 */
package com.landavik.driver.events;

import com.landavik.driver.entities.DailyEarnings;

public class EarningsUpdatedEvent implements DataUpdateEvent {
    private final DailyEarnings dailyEarnings;

    public EarningsUpdatedEvent(DailyEarnings dailyEarnings) {
        this.dailyEarnings = dailyEarnings;
    }

    public DailyEarnings getDailyEarnings() {
        return dailyEarnings;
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
