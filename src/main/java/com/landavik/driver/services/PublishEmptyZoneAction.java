/*
 * Publishes Zone.EMPTY to the ZoneUpdater's zone interactor on every call, whatever value arrives.
 * The Object parameter lets it fit any Action1 slot.
 */
package com.landavik.driver.services;

import com.landavik.driver.domain.Zone;

import rx.functions.Action1;

final class PublishEmptyZoneAction implements Action1<Object> {
    private final ZoneUpdater updater;

    private PublishEmptyZoneAction(ZoneUpdater updater) {
        this.updater = updater;
    }

    static Action1<Object> create(ZoneUpdater updater) {
        return new PublishEmptyZoneAction(updater);
    }

    @Override
    public void call(Object ignored) {
        // The interactor is read from the updater on each call rather than kept in this action.
        updater.zoneInteractor.publishZone(Zone.EMPTY);
    }
}
