/*
 * Holds state shared by the customer-position helpers. CustomerPositionAction reads and replaces
 * displaySubscription and pushes into customerPositionSubject, while CustomerPositionEnabledFunc
 * reads featureFlags. The constructor only prepares customerPositionEvents, a filtered view of the
 * event bus.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.events.CustomerPositionEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.google.common.base.Optional;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;

public class NavigationUseCases {

    public final LocationProvider locationProvider;
    public final Observable<CustomerPositionEvent> customerPositionEvents;
    public final SchedulersAdapter schedulers;
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the positions and clears emitted
     * after it subscribes.
     */
    public final PublishSubject<Optional<Coordinate>> customerPositionSubject = PublishSubject.create();
    final FeatureFlags featureFlags;
    /**
     * Null until the first customer-position event schedules a clear.
     */
    Subscription displaySubscription;

    public NavigationUseCases(final LocationProvider locationProvider, final SchedulersAdapter schedulers, final FeatureFlags featureFlags, final OurEventBus eventBus) {
        this.locationProvider = locationProvider;
        this.schedulers = schedulers;
        this.featureFlags = featureFlags;

        // subscribeOn moves the subscription to the bus onto the io scheduler. Filtering by
        // instanceof before the cast keeps the cast from failing on other event types.
        this.customerPositionEvents = eventBus
                .eventStream()
                .subscribeOn(schedulers.io())
                .filter(event -> event instanceof CustomerPositionEvent)
                .cast(CustomerPositionEvent.class);
    }

}
