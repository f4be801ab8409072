/*
 * Shared stateless Func3 that packs an active zone, a selected zone and a zone set into a
 * ZonesModel, in a shape that fits a combineLatest combiner.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;

import java.util.Set;

import rx.functions.Func3;

final class ZonesModelFunc implements Func3<Zone, Zone, Set<Zone>, ZonesModel> {
    private static final ZonesModelFunc INSTANCE = new ZonesModelFunc();

    private ZonesModelFunc() {
    }

    public static Func3<Zone, Zone, Set<Zone>, ZonesModel> getInstance() {
        return INSTANCE;
    }

    @Override
    public ZonesModel call(Zone activeZone, Zone selectedZone, Set<Zone> zones) {
        return ZonesModel.create(activeZone, selectedZone, zones);
    }
}
