package com.landavik.driver.events;

import rx.Observable;

public interface OurEventBus {
    /**
     * Takes any Event, app and data events alike, through this one method.
     */
    void dispatch(Event event);

    /**
     * Returns an observable stream of events dispatched on the bus.
     */
    Observable<Event> eventStream();
}
