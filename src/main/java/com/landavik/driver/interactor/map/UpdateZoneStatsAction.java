/*
 * An Action0 that dispatches a new UpdateZoneStatsEvent on the event bus of the given
 * ZoneInteractor each time it runs; it keeps no other state.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.events.UpdateZoneStatsEvent;

import rx.functions.Action0;

public final class UpdateZoneStatsAction implements Action0 {
    private final ZoneInteractor interactor;

    @Override
    public void call() {
        this.interactor.eventBus.dispatch(new UpdateZoneStatsEvent());
    }

    private UpdateZoneStatsAction(ZoneInteractor interactor) {
        this.interactor = interactor;
    }

    public static Action0 create(ZoneInteractor interactor) {
        return new UpdateZoneStatsAction(interactor);
    }
}
