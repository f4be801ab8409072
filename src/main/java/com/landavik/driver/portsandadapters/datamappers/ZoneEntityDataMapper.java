package com.landavik.driver.portsandadapters.datamappers;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.ZoneEntity;
import com.google.common.collect.ImmutableList;

/**
 * Class to translate between API entities and business domain objects
 */
public class ZoneEntityDataMapper {

    public ZoneEntityDataMapper() {
    }

    /**
     * Translate API entity to business domain object
     */
    public static Zone toZone(ZoneEntity entity) {
        // A negative zone id maps to the empty zone
        if (entity.getZoneId() < 0) {
            // Zone.EMPTY is returned without reading any other field; an id of zero is still
            // mapped normally.
            return Zone.EMPTY;
        }
        return Zone.createWithDefaults(entity.getZoneId(),
                entity.getGroupId(),
                entity.getName(),
                ImmutableList.copyOf(entity.getCoordinates()));
    }

    /**
     * Translate business domain object to API entity
     */
    public static ZoneEntity toZoneEntity(Zone zone) {
        // The reverse mapping has no id check, so every zone, EMPTY included, is converted field
        // by field.
        return ZoneEntity.create(
                zone.getId(),
                zone.getZoneNumber(),
                zone.getZoneName(),
                ImmutableList.copyOf(zone.getZoneBounds())
        );
    }
}
