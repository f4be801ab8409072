/*
 * Keeps the latest zone details in memory behind a serialized one-slot replay subject seeded with
 * ZoneDetails.EMPTY, so each subscriber starts with a value.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneDetailsRepository;

import rx.Observable;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

public class InMemoryZoneDetailsRepository implements ZoneDetailsRepository {

    private Subject<ZoneDetails, ZoneDetails> detailsSubject;

    public InMemoryZoneDetailsRepository() {
        ReplaySubject<ZoneDetails> subject = ReplaySubject.createWithSize(1);
        // toSerialized lets saveZoneDetails be called from several threads without overlapping
        // onNext calls reaching the subject.
        this.detailsSubject = subject.toSerialized();
        detailsSubject.onNext(ZoneDetails.EMPTY);
    }

    @Override
    public final void saveZoneDetails(ZoneDetails zoneDetails) {
        detailsSubject.onNext(zoneDetails);
    }

    @Override
    public final Observable<ZoneDetails> observeZoneDetails() {
        // A save equal to the previous details is not re-emitted to that subscriber.
        return detailsSubject.distinctUntilChanged();
    }
}
