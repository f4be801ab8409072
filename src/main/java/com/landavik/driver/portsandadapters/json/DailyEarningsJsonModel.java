/*
 * Immutable Jackson value for one day's earnings: an int income, a currency display string and a
 * trip count. The JSON key "income" maps to earnings(), and the same @JsonProperty names on the
 * accessors keep reading and writing symmetric.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DailyEarningsJsonModel {
    @JsonCreator
    public static DailyEarningsJsonModel create(@JsonProperty("income") int earnings,
                                                @JsonProperty("currencyDisplayName") String currency,
                                                @JsonProperty("trips") int trips) {
        // AutoValue rejects a null currency, so a body without currencyDisplayName fails here.
        // Missing int fields read as 0 under Jackson's defaults.
        return new AutoValue_DailyEarningsJsonModel(earnings, currency, trips);
    }

    @JsonProperty("income")
    public abstract int earnings();

    @JsonProperty("currencyDisplayName")
    public abstract String currency();

    @JsonProperty("trips")
    public abstract int trips();
}
