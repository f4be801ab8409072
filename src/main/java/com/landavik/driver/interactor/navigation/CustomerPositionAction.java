/*
 * For each customer-position event, publishes the coordinate on the subject shared through
 * NavigationUseCases, then schedules a timer that later publishes Optional.absent() to hide it.
 * The timer subscription is stored in NavigationUseCases.displaySubscription, so a newer event can
 * cancel the older pending clear.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.events.CustomerPositionEvent;
import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.functions.Action1;

public final class CustomerPositionAction implements Action1<CustomerPositionEvent> {

    @Override
    public void call(final CustomerPositionEvent event) {
        final Coordinate coordinate = event.getCoordinate();
        // The duration is in seconds, as passed to Observable.timer below.
        final int displayDuration = event.getDisplayDuration();

        // Cancels the previous timer first. For example, an event shown for 30 s followed 10 s
        // later by one shown for 5 s is cleared at 15 s, not when the first timer would have fired
        // at 30 s.
        if (navigationUseCases.displaySubscription != null) {
            navigationUseCases.displaySubscription.unsubscribe();
        }
        // Optional.of rejects a null coordinate with NullPointerException. The position is emitted
        // on the caller's thread, while the clearing emission is observed on the main-thread
        // scheduler. A timer error goes to the subject's onError, which terminates the subject for
        // every subscriber.
        navigationUseCases.customerPositionSubject.onNext(Optional.of(coordinate));

        // Clears the customer position once the display duration has passed
        navigationUseCases.displaySubscription = Completable.fromObservable(Observable.timer(displayDuration, TimeUnit.SECONDS,
                                                    navigationUseCases.schedulers.computation()))
                .subscribeOn(navigationUseCases.schedulers.io())
                .observeOn(navigationUseCases.schedulers.mainThread())
                .subscribe(() -> navigationUseCases.customerPositionSubject
                        .onNext(Optional.absent()),
                           navigationUseCases.customerPositionSubject::onError);

    }

    private CustomerPositionAction(final NavigationUseCases navigationUseCases) {
        this.navigationUseCases = navigationUseCases;
    }

    private final NavigationUseCases navigationUseCases;

    public static Action1<CustomerPositionEvent> create(NavigationUseCases navigationUseCases) {
        return new CustomerPositionAction(navigationUseCases);
    }

}
