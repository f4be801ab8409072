/*
 * Event bus backed by a PublishSubject: dispatch reaches only current subscribers, and nothing is
 * replayed to later ones.
 */
package com.landavik.driver.presentation.rx;

import com.landavik.driver.events.Event;
import com.landavik.driver.events.OurEventBus;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxEventBus implements OurEventBus {

    private final PublishSubject<Event> subject = PublishSubject.create();

    @Override
    public Observable<Event> eventStream() {
        // Consecutive equal events are dropped, separately for each subscriber.
        return subject.distinctUntilChanged();
    }

    @Override
    public void dispatch(Event event) {
        subject.onNext(event);
    }

}
