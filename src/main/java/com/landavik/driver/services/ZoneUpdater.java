package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.ZoneStatisticsRepository;

import rx.Completable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Holds the collaborators used by the zone actions in this package. For example,
 * PublishEmptyZoneAction reaches zoneInteractor through this object.
 */
class ZoneUpdater {
    final ClientAPI clientApi;
    final SchedulersAdapter schedulersAdapter;
    final ZoneInteractor zoneInteractor;
    final ZoneStatisticsRepository zoneStatisticsRepository;
    final ZoneDetailsRepository zoneDetailsRepository;
    /**
     * Takes the zone id passed to getZoneDetails. The fetch runs on the io scheduler, and details
     * are saved only on success. Subscribers see completion only, never the details.
     */
    final Func1<Long, Completable> zoneUpdateFunction;

    ZoneUpdater(final ClientAPI clientApi,
                final SchedulersAdapter schedulersAdapter,
                final ZoneInteractor zoneInteractor,
                final ZoneStatisticsRepository zoneStatisticsRepository,
                final ZoneDetailsRepository zoneDetailsRepository) {

        this.clientApi = clientApi;
        this.schedulersAdapter = schedulersAdapter;
        this.zoneInteractor = zoneInteractor;
        this.zoneStatisticsRepository = zoneStatisticsRepository;
        this.zoneDetailsRepository = zoneDetailsRepository;

        // Errors are logged and swallowed so the returned Completable always completes.
        zoneUpdateFunction = (Long zoneId) ->
            clientApi.getZoneDetails(zoneId)
                .subscribeOn(schedulersAdapter.io())
                .doOnSuccess(zoneDetailsRepository::saveZoneDetails)
                .doOnError(Timber::e)
                .toCompletable()
                .onErrorComplete();
    }
}
