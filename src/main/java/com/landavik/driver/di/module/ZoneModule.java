/*
 * Wires the zone data layer: an in-memory ZonesDataStore feeds ZoneDataRepository, which is also
 * handed out as the ZoneRepository, while statistics, queue numbers and zone details each get
 * their own in-memory repository.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.zone.InMemoryZonesDataStore;
import com.landavik.driver.datasources.zone.ZonesDataStore;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.repositories.InMemoryQueueNumberRepository;
import com.landavik.driver.repositories.InMemoryZoneDetailsRepository;
import com.landavik.driver.repositories.InMemoryZoneStatisticsRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.ZoneDataRepository;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;

public class ZoneModule {

    static ZonesDataStore provideZonesDataStore() { return new InMemoryZonesDataStore();}

    /**
     * Each call builds a new ZoneDataRepository around the given store.
     */
    static ZoneDataRepository provideZoneDataRepository(ZonesDataStore zonesDataStore ) {
        return new ZoneDataRepository(zonesDataStore);
    }

    /**
     * Returns its argument unchanged, so the ZoneRepository is the ZoneDataRepository object
     * itself.
     */
    static ZoneRepository provideZoneRepository(ZoneDataRepository zoneDataRepository) { return zoneDataRepository;}

    /**
     * Like the two methods below, this takes no inputs and creates a new in-memory repository on
     * each call.
     */
    static ZoneStatisticsRepository provideZonesStatisticsRepository() {return new InMemoryZoneStatisticsRepository();}

    static QueueNumberRepository provideQueueNumberRepository() {return new InMemoryQueueNumberRepository();}

    static ZoneDetailsRepository provideZoneDetailsRepository() {return new InMemoryZoneDetailsRepository();}

}
