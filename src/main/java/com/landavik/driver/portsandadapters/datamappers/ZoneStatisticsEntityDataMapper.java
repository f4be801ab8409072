package com.landavik.driver.portsandadapters.datamappers;

import com.landavik.driver.domain.ZoneStatistics;
import com.landavik.driver.entities.ZoneStatisticsEntity;

/**
 * Class to translate between API entities and business domain objects
 */
public class ZoneStatisticsEntityDataMapper {

    public ZoneStatisticsEntityDataMapper() {
    }

    /**
     * Translate API entity to business domain object
     */
    public static ZoneStatistics toZoneStatistics(ZoneStatisticsEntity entity) {
        // A negative zone id maps to the empty statistics
        if (entity.getZoneId() < 0) {
            // This check runs before any other field is read; ids of zero and above are mapped
            // using the vehicle count.
            return ZoneStatistics.EMPTY;
        }
        return ZoneStatistics.createZoneStatistics(entity.getZoneId(), entity.getCurrentNumberOfVehicles());
    }

    /**
     * Translate business domain object to API entity
     */
    public static ZoneStatisticsEntity toZoneStatisticsEntity(ZoneStatistics statistics) {
        // There is no id check here, so every statistics object, EMPTY included, is converted.
        return ZoneStatisticsEntity.create(statistics.getId(), statistics.getVehicles());
    }
}
