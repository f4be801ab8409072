package com.landavik.driver.caches;

import com.landavik.driver.entities.ZoneEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache for zones data
 */
public class ZonesDataCache {

    /**
     * Starts as null, so readers must treat null as no current zone.
     */
    private ZoneEntity currentZone = null;

    /**
     * All zones indexed by ID
     */
    private final Map<Long, ZoneEntity> zonesById = new HashMap<>();
}
