/*
 * For each coordinate it receives, dispatches a DestinationRouteChangedEvent on the interactor's
 * event bus, pairing the received coordinate with the fixed coordinate captured by create.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.events.DestinationRouteChangedEvent;

import rx.functions.Action1;

public final class DestinationRouteChangedAction implements Action1<Coordinate> {

    @Override
    public void call(final Coordinate coordinate) {
        // Argument order matters: the incoming coordinate goes first and the captured one second.
        interactor.eventBus.dispatch(new DestinationRouteChangedEvent(coordinate, this.coordinate));
    }

    private DestinationRouteChangedAction(final NavigationFragmentInteractor interactor, final Coordinate coordinate) {
        this.interactor = interactor;
        this.coordinate = coordinate;
    }

    private final NavigationFragmentInteractor interactor;

    private final Coordinate coordinate;

    public static Action1<Coordinate> create(NavigationFragmentInteractor interactor, Coordinate coordinate) {
        return new DestinationRouteChangedAction(interactor, coordinate);
    }

}
