/*
 * Keeps track of the selected and published zones and builds reactive streams of zones enriched
 * with statistics and details. Selection requests and zone updates go through two one-slot
 * ReplaySubjects, so a late subscriber still sees the latest value. currentZone remembers what
 * publishZone last emitted, and selectZone re-emits it. combineZones joins a zone stream with
 * loadStatistics and the details repository, folding both into each zone through mergeStatistics.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.domain.ZoneStatistics;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.entities.ZoneStatisticsEntity;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import rx.Observable;
import rx.subjects.ReplaySubject;

/**
 * Interface for zone related app interactions
 */
public class ZoneInteractor {

    /**
     * Use this to request a zone
     */
    final ReplaySubject<Zone> zoneRequests = ReplaySubject.createWithSize(1);
    /**
     * Use this to observe zone changes
     */
    final ReplaySubject<Zone> zoneUpdates = ReplaySubject.createWithSize(1);
    /**
     * Last published zone
     */
    private Zone currentZone = Zone.EMPTY;
    public final ZoneRepository zoneRepository;
    public final ZoneEntityDataMapper zoneEntityMapper;
    private final ZoneStatisticsEntityDataMapper zoneStatisticsMapper;
    private final ZoneStatisticsRepository zoneStatisticsRepository;
    final ZoneDetailsRepository zoneDetailsRepository;
    public final SchedulersAdapter schedulers;
    public final ClientAPI clientApi;
    public final OurEventBus eventBus;

    public ZoneInteractor(final ZoneRepository zoneRepository, final ZoneEntityDataMapper zoneEntityMapper,
                          final ZoneStatisticsEntityDataMapper zoneStatisticsMapper,
                          final ZoneStatisticsRepository zoneStatisticsRepository,
                          final ZoneDetailsRepository zoneDetailsRepository, final SchedulersAdapter schedulers,
                          final ClientAPI clientApi, final OurEventBus eventBus) {
        this.zoneRepository = zoneRepository;
        this.zoneEntityMapper = zoneEntityMapper;
        this.zoneStatisticsMapper = zoneStatisticsMapper;
        this.zoneStatisticsRepository = zoneStatisticsRepository;
        this.zoneDetailsRepository = zoneDetailsRepository;
        this.schedulers = schedulers;
        this.clientApi = clientApi;
        this.eventBus = eventBus;
    }

    /**
     * Pushes the request onto zoneRequests first, then re-emits the last published zone on
     * zoneUpdates; nothing is re-emitted while currentZone is still Zone.EMPTY, as it is before
     * the first publishZone call.
     */
    public final void selectZone(Zone zone) {
        zoneRequests.onNext(zone);
        if (!Zone.EMPTY.equals(currentZone)) {
            publishZone(currentZone);
        }
    }

    public final void publishZone(Zone zone) {
        // The field is assigned before the emit, so a subscriber reacting to this value already
        // sees it as currentZone.
        zoneUpdates.onNext(currentZone = zone);
    }

    /**
     * Combines each zone with the latest statistics and zone details.
     */
    final Observable<Zone> combineZones(Observable<Zone> zoneObservable) {
        // combineLatest waits until every source has emitted once; loadStatistics starts with an
        // empty map, so the zone and details streams decide when the first merged zone appears,
        // while startWith gives subscribers Zone.EMPTY at once.
        return Observable.combineLatest(
                zoneObservable,
                loadStatistics(),
                zoneDetailsRepository.observeZoneDetails(),
                ZoneInteractor::mergeStatistics)
                .startWith(Zone.EMPTY)
                .subscribeOn(schedulers.io());
    }

    /**
     * The two checks are independent: for zone id 7, a statistics entry under key 7 and details
     * for zone 7 replace both parts, while details for zone 3 leave only the statistics changed.
     * Neither the statistics map nor the details may be null.
     */
    static Zone mergeStatistics(Zone zone, Map<Long, ZoneStatistics> statistics, ZoneDetails zoneDetails) {
        if (statistics.containsKey(zone.getId())) {
            ZoneStatistics zoneStatistics = statistics.get(zone.getId());
            zone = Zone.createZone(
                    zone.getId(),
                    zone.getZoneNumber(),
                    zone.getZoneName(),
                    zone.getZoneBounds(),
                    zoneStatistics,
                    zone.getZoneDetails());
        }
        if (zoneDetails.getZoneId() == zone.getId()) {
            zone = Zone.createZone(
                    zone.getId(),
                    zone.getZoneNumber(),
                    zone.getZoneName(),
                    zone.getZoneBounds(),
                    zone.getZoneStatistics(),
                    zoneDetails);
        }
        return zone;
    }

    final Observable<ImmutableMap<Long, ZoneStatistics>> loadStatistics() {
        return zoneStatisticsRepository.observeStatistics()
                .map(statistics -> {
                    // Builds a new HashMap of domain statistics by converting each entity value
                    // under the same zone id key; an empty source map gives an empty result.
                    Map<Long, ZoneStatistics> copy = Maps.newHashMap();
                    for (final Map.Entry<Long, ZoneStatisticsEntity> entry : statistics.entrySet()) {
                        copy.put(entry.getKey(), ZoneStatisticsEntityDataMapper.toZoneStatistics(entry.getValue()));
                    }
                    return copy;
                })
                .map(ImmutableMap::copyOf)
                .subscribeOn(schedulers.io())
                .startWith(ImmutableMap.of());
    }
}
