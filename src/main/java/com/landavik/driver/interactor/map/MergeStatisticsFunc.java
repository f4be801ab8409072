/*
 * Combines a zone list with a statistics map and one ZoneDetails by running each zone through
 * ZoneInteractor.mergeStatistics, then gathers the results into an ImmutableSet.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.domain.ZoneStatistics;
import com.landavik.driver.entities.ZoneDetails;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import rx.Observable;
import rx.functions.Func3;

final class MergeStatisticsFunc implements Func3<ImmutableList<Zone>, ImmutableMap<Long, ZoneStatistics>, ZoneDetails, Observable<ImmutableSet<Zone>>> {
    private final ZoneInteractor interactor;

    private MergeStatisticsFunc(ZoneInteractor interactor) {
        this.interactor = interactor;
    }

    public static Func3<ImmutableList<Zone>, ImmutableMap<Long, ZoneStatistics>, ZoneDetails, Observable<ImmutableSet<Zone>>> create(ZoneInteractor interactor) {
        return new MergeStatisticsFunc(interactor);
    }

    @Override
    public Observable<ImmutableSet<Zone>> call(ImmutableList<Zone> zones, ImmutableMap<Long, ZoneStatistics> statistics, ZoneDetails zoneDetails) {
        // Emits exactly one set once all zones are mapped; an empty list yields an empty set, and
        // zones that are equal after merging collapse into one entry while first-seen order is
        // kept.
        return Observable.from(zones)
                .map(zone -> ZoneInteractor.mergeStatistics(zone, statistics, zoneDetails))
                .toList()
                .map(ImmutableSet::copyOf);
    }
}
