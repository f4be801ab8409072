/*
 * Forwards each received zone unchanged to the ZoneInteractor given at creation, through
 * publishZone.
 */
package com.landavik.driver.services;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.interactor.map.ZoneInteractor;

import rx.functions.Action1;

final class PublishZoneAction implements Action1<Zone> {
    private final ZoneInteractor zoneInteractor;

    private PublishZoneAction(ZoneInteractor zoneInteractor) {
        this.zoneInteractor = zoneInteractor;
    }

    /**
     * Each call makes a new instance that holds its own interactor reference and no other state.
     */
    static Action1<Zone> create(ZoneInteractor zoneInteractor) {
        return new PublishZoneAction(zoneInteractor);
    }

    @Override
    public void call(Zone zone) {
        zoneInteractor.publishZone(zone);
    }
}
