package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;

import java.util.Set;

/**
 * Value holder for the active zone, the selected zone and the full zone set. It exposes no setters.
 */
public abstract class ZonesModel {
    public static ZonesModel create(Zone activeZone, Zone selectedZone, Set<Zone> zones) {
        return new AutoValue_ZonesModel(activeZone, selectedZone, zones);
    }

    public abstract Zone activeZone();

    public abstract Zone selectedZone();

    public abstract Set<Zone> zones();
}
