/*
 * Contract for updating zone statistics from a list and observing them as a map keyed by a Long
 * id.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.ZoneStatisticsEntity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ZoneStatisticsRepository {

    void updateStatistics(List<ZoneStatisticsEntity> all);

    Observable<Map<Long, ZoneStatisticsEntity>> observeStatistics();
}
