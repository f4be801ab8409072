/*
 * Abstract earnings value with a create factory and a shared zero-valued EMPTY instance.
 */
package com.landavik.driver.entities;

public abstract class DailyEarnings {

    /**
     * Because equality is by value, EMPTY equals any instance created from the same three values.
     */
    public static final DailyEarnings EMPTY = DailyEarnings.create(0, "", 0);

    public static DailyEarnings create(int moneyEarned, String currencyDisplayName, int tripsCompleted) {
        return new AutoValue_DailyEarnings(moneyEarned, currencyDisplayName, tripsCompleted);
    }

    public abstract int getMoneyEarned();
    public abstract String getCurrencyDisplayName();
    public abstract int getTripsCompleted();

}
