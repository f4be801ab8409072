/*
 * Assembles the map screen's state stream from zones, location, permission, vehicles, queue
 * number, a follow-user flag and the ZONE_DETAILS feature flag. The constructor resets the given
 * ZoneInteractor to Zone.EMPTY and seeds followUserSubject. observeModel() then builds a new
 * combined Observable on each call. resetZone() and stopFollowingUser() push values into those
 * same sources, so current subscribers see the change. The state held between calls lives in
 * followUserSubject and in the ZoneInteractor.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.VehicleEntity;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.entities.ZoneEntity;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class MapFragmentInteractor {

    public final ZoneInteractor zoneInteractor;
    public final ZoneDetailsRepository zoneDetailsRepository;
    private final FeatureFlags featureFlags;
    public final VehicleRepository vehicleRepository;
    public final ClientAPI clientApi;
    public final SchedulersAdapter schedulers;
    /**
     * Replays only the latest value to each new subscriber, so a late observeModel() subscriber
     * still gets the current follow state without a buffered history.
     */
    public final ReplaySubject<Boolean> followUserSubject = ReplaySubject.createWithSize(1);
    private final QueueNumberRepository queueNumberRepository;
    private final LocationProvider locationProvider;
    private final VehicleEntityDataMapper vehicleEntityDataMapper;

    public MapFragmentInteractor(LocationProvider locationProvider,
                                 QueueNumberRepository queueNumberRepository,
                                 ZoneDetailsRepository zoneDetailsRepository,
                                 SchedulersAdapter schedulers, ClientAPI clientApi,
                                 VehicleRepository vehicleRepository,
                                 VehicleEntityDataMapper vehicleEntityDataMapper,
                                 ZoneInteractor zoneInteractor,
                                 FeatureFlags featureFlags) {
        this.locationProvider = locationProvider;
        this.queueNumberRepository = queueNumberRepository;
        this.zoneDetailsRepository = zoneDetailsRepository;
        this.schedulers = schedulers;
        this.clientApi = clientApi;
        this.vehicleRepository = vehicleRepository;
        this.vehicleEntityDataMapper = vehicleEntityDataMapper;
        this.zoneInteractor = zoneInteractor;
        this.featureFlags = featureFlags;

        // Start without any selected or published zone
        zoneInteractor.selectZone(Zone.EMPTY);
        zoneInteractor.publishZone(Zone.EMPTY);
        // This seed is required because combineLatest waits for every source; without a value
        // here, no combined model would be emitted.
        followUserSubject.onNext(false);
    }

    public final Observable<MapFragmentModel> observeModel() {
        // The active zone comes from zoneUpdates and the selected zone from zoneRequests, each
        // passed through combineZones.
        final Observable<Zone> activeZoneObservable = zoneInteractor.combineZones(zoneInteractor.zoneUpdates);
        final Observable<Zone> selectedZoneObservable = zoneInteractor.combineZones(zoneInteractor.zoneRequests);
        final Observable<List<ZoneEntity>> zoneEntitiesObservable = zoneInteractor.zoneRepository.observeZones();
        // Zone entities are mapped, made immutable and started with an empty list, then combined
        // with statistics and zone details. Only the entity stream gets a startWith in this chain,
        // so zone sets wait for the statistics and details sources to emit once. The merge
        // function's result is an Observable, which flatMap flattens into zone sets. The
        // ZonesModel seed lets the outer combination start before any zone source emits.
        final Observable<ZonesModel> zonesModelObservable = Observable.combineLatest(activeZoneObservable,
                selectedZoneObservable,
                Observable.combineLatest(zoneEntitiesObservable.map(ToZonesFunc.create(zoneInteractor.zoneEntityMapper))
                                .map(ToImmutableListFunc.getInstance())
                                .subscribeOn(zoneInteractor.schedulers.io())
                                .startWith(ImmutableList.<Zone>of()),
                        zoneInteractor.loadStatistics(),
                        zoneInteractor.zoneDetailsRepository.observeZoneDetails(),
                        MergeStatisticsFunc.create(zoneInteractor))
                        .flatMap(zones -> zones),
                ZonesModel::create)
                .startWith(ZonesModel.create(Zone.EMPTY, Zone.EMPTY, ImmutableSet.of()))
                .subscribeOn(zoneInteractor.schedulers.io());
        // distinctUntilChanged drops repeated fixes, so an unchanged coordinate causes no new
        // model; the null seed means no position yet, which the model accepts.
        final Observable<Coordinate> locationObservable = locationProvider.observeLocation()
                .distinctUntilChanged()
                .subscribeOn(schedulers.io()).startWith((Coordinate) null);
        // Permission counts as not granted until the provider reports a value.
        final Observable<Boolean> locationPermissionObservable = locationProvider
                .observeLocationPermission().subscribeOn(schedulers.io()).startWith(false);

        // Sources map by position onto MapFragmentModel.create: followUserSubject supplies
        // shouldFollowUser, and the ZONE_DETAILS flag supplies isZoneDetailsEnabled. The queue
        // number has no startWith, so no combined model is emitted before its first value. EMPTY
        // is emitted first, a combined model equal to it is then dropped by distinctUntilChanged,
        // and subscribers receive results on the main thread.
        return Observable.combineLatest(zonesModelObservable, locationObservable,
                locationPermissionObservable,
                vehicleRepository.observeVehicles()
                        .map(vehicleEntities -> {
                            // Entities are converted one by one into an ImmutableSet, so vehicles
                            // that compare equal collapse into one; the empty-set seed lets the
                            // map emit before the first list arrives.
                            final ImmutableSet.Builder<Vehicle> builder = ImmutableSet.builder();
                            for (VehicleEntity vehicleEntity : vehicleEntities) {
                                builder.add(vehicleEntityDataMapper.toVehicle(vehicleEntity));
                            }
                            final Set<Vehicle> vehicles = builder.build();
                            return vehicles;
                        })
                        .startWith(Collections.<Vehicle>emptySet()),
                queueNumberRepository.observeQueueNumber(),
                followUserSubject,
                featureFlags.observeFlags(EnumSet.of(FeatureName.ZONE_DETAILS))
                        .map(flags -> flags.get(FeatureName.ZONE_DETAILS).isEnabled())
                        .subscribeOn(schedulers.io()).startWith(false),
                MapFragmentModel::create)
                .subscribeOn(schedulers.io())
                .startWith(MapFragmentModel.EMPTY)
                .distinctUntilChanged()
                .observeOn(schedulers.mainThread());
    }

    /**
     * Clears only the selected zone; the published active zone is left as it is.
     */
    public final void resetZone() {
        zoneInteractor.selectZone(Zone.EMPTY);
    }

    /**
     * Only false is pushed from this class; any true value must come through the public subject
     * from outside.
     */
    public final void stopFollowingUser() {
        followUserSubject.onNext(false);
    }
}
