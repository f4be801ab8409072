/*
 * Merges zone statistics into a map keyed by zone id and publishes the whole map after each update
 * through a serialized one-slot replay subject. Nothing is emitted before the first
 * updateStatistics call, and every emission is the same map object.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.ZoneStatisticsEntity;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

public class InMemoryZoneStatisticsRepository implements ZoneStatisticsRepository {

    private Subject<Map<Long, ZoneStatisticsEntity>, Map<Long, ZoneStatisticsEntity>> statisticsSubject;
    private HashMap<Long, ZoneStatisticsEntity> statisticsById;

    public InMemoryZoneStatisticsRepository() {
        statisticsById = Maps.newHashMap();
        ReplaySubject<Map<Long, ZoneStatisticsEntity>> subject = ReplaySubject.createWithSize(1);
        statisticsSubject = subject.toSerialized();
    }

    @Override
    public final void updateStatistics(List<ZoneStatisticsEntity> statistics) {
        // A later entry for the same zone id replaces the earlier one: two updates each holding
        // zone 7 leave only the second entry. Zones missing from an update keep their previous
        // entry.
        for (ZoneStatisticsEntity statisticsEntity : statistics) {
            statisticsById.put(statisticsEntity.getZoneId(), statisticsEntity);
        }
        statisticsSubject.onNext(statisticsById);
    }

    @Override
    public final Observable<Map<Long, ZoneStatisticsEntity>> observeStatistics() {
        return statisticsSubject;
    }
}
