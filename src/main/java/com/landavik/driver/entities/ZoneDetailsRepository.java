/*
 * Contract for saving zone details and exposing them as an RxJava Observable stream.
 */
package com.landavik.driver.entities;

import rx.Observable;

public interface ZoneDetailsRepository {
    Observable<ZoneDetails> observeZoneDetails();
    void saveZoneDetails(ZoneDetails zoneDetails);
}
