/*
 * Two-way lookup between zones and their drawn polygons; callers must update both maps together to
 * keep them consistent.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.domain.Zone;
import com.google.android.gms.maps.model.Polygon;

import java.util.concurrent.ConcurrentHashMap;

public class PolygonRepository {
    public final ConcurrentHashMap<Zone, Polygon> zonePolygons = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Polygon, Zone> polygonZones = new ConcurrentHashMap<>();

    public PolygonRepository() {
    }

    /**
     * Unknown zones give null. ConcurrentHashMap rejects null keys, so a null zone throws
     * NullPointerException.
     */
    public final Polygon getPolygon(Zone zone) {
        return zonePolygons.get(zone);
    }
}
