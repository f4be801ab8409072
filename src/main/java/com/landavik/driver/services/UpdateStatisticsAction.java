/*
 * Passes each received list of zone statistics, unchanged, to
 * ZoneStatisticsRepository.updateStatistics. The raw List type lets it accept any list a stream
 * emits.
 */
package com.landavik.driver.services;

import com.landavik.driver.repositories.ZoneStatisticsRepository;

import java.util.List;

import rx.functions.Action1;

final class UpdateStatisticsAction implements Action1<List> {
    private final ZoneStatisticsRepository zoneStatisticsRepository;

    private UpdateStatisticsAction(ZoneStatisticsRepository zoneStatisticsRepository) {
        this.zoneStatisticsRepository = zoneStatisticsRepository;
    }

    /**
     * Each call yields a new instance bound to the given repository.
     */
    static Action1<List> create(ZoneStatisticsRepository zoneStatisticsRepository) {
        return new UpdateStatisticsAction(zoneStatisticsRepository);
    }

    @Override
    public void call(List statistics) {
        zoneStatisticsRepository.updateStatistics(statistics);
    }
}
