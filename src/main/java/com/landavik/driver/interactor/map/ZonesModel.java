package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;

import java.util.Set;

/**
 * Value holder for the selected zone, the home zone and the full zone set. It exposes no setters.
 */
public abstract class ZonesModel {
    public static ZonesModel create(Zone selectedZone, Zone homeZone, Set<Zone> zones) {
        return new AutoValue_ZonesModel(selectedZone, homeZone, zones);
    }

    public abstract Zone selectedZone();

    public abstract Zone homeZone();

    public abstract Set<Zone> zones();
}
