package com.landavik.driver.presentation.mvp.presenter;

import android.os.RemoteException;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.VehicleEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.MapFragmentModel;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.LatLngCoordinateTransformer;
import com.landavik.driver.portsandadapters.maps.MapClickListener;
import com.landavik.driver.portsandadapters.maps.OptionsFactory;
import com.landavik.driver.portsandadapters.maps.PolygonRepository;
import com.landavik.driver.portsandadapters.maps.VisibleRegionListener;
import com.landavik.driver.portsandadapters.maps.ZoneClickListener;
import com.landavik.driver.presentation.mvp.view.GoogleMapsFragmentView;
import com.landavik.driver.release.R;
import com.landavik.driver.repositories.VehicleRepository;
import com.landavik.driver.rx.RetryWhenPolicy;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Single;

import timber.log.Timber;

/**
 * Presenter for the zone map. Draws zone polygons, highlights the active and selected zones, moves
 * the camera and shows vehicle markers from each MapFragmentModel.
 */
public class GoogleMapsFragmentPresenter {
    public final MapFragmentInteractor interactor;
    public final GoogleMapViewModel viewModel;
    public final GoogleMapDelegatingMultiListener multiListener;
    public final SchedulersAdapter schedulers;
    /**
     * Starts absent. Vehicle markers and the per-view location toggle only apply while a view is
     * present.
     */
    public Optional<GoogleMapsFragmentView> view;
    public MapFragmentModel model = MapFragmentModel.EMPTY;
    /**
     * Holds only the markers added by the latest applyModel call; each call removes all of them
     * first.
     */
    final List<Marker> markers = new ArrayList<>();
    private final RetryWhenPolicy retryWhenPolicy;
    public final MapClickListener mapClickListener;

    GoogleMapsFragmentPresenter(MapFragmentInteractor interactor, RetryWhenPolicy retryWhenPolicy, GoogleMapViewModel viewModel, GoogleMapDelegatingMultiListener multiListener, SchedulersAdapter schedulers) {
        this.interactor = interactor;
        this.retryWhenPolicy = retryWhenPolicy;
        this.viewModel = viewModel;
        this.multiListener = multiListener;
        this.schedulers = schedulers;

        view = Optional.absent();

        VisibleRegionListener visibleRegionListener = this::loadVehicles;
        // Each listener is stored under its own hashCode in the shared multi-listener.
        multiListener.visibleRegionListeners.put(visibleRegionListener.hashCode(), visibleRegionListener);

        ZoneClickListener zoneClickListener = this::handleZoneClick;
        multiListener.zoneClickListeners.put(zoneClickListener.hashCode(), zoneClickListener);

        mapClickListener = interactor::resetZone;
        multiListener.mapClickListeners.put(mapClickListener.hashCode(), mapClickListener);
        // The my-location listener is added through a method, while the others go straight into
        // the listener maps.
        multiListener.addMyLocationClickListener(this::onMyLocationClick);

        viewModel.setListener(multiListener);
    }

    /**
     * When following the user, the click only dismisses details. Otherwise it pushes true into
     * refreshSubject. Always reports the click as handled.
     */
    final boolean onMyLocationClick() {
        if (model.shouldFollowUser()) {
            interactor.dismissDetails();
        } else {
            interactor.refreshSubject.onNext(true);
        }
        return true;
    }

    /**
     * Details are dismissed and reset to EMPTY after the new zone is set, so details from the
     * previous zone are not shown for it.
     */
    void handleZoneClick(Zone zone) {
        interactor.dismissDetails();
        interactor.selectedZone.set(zone);
        interactor.zoneDetails.set(ZoneDetails.EMPTY);
    }

    /**
     * Compares against this.model, which still holds the previous model here because the caller
     * stores the new one only after this returns.
     */
    public final void applyModel(MapFragmentModel model) {

        // redraw the polygons only when the zones changed
        if (!model.getZones().equals(this.model.getZones())) {
            Set<Zone> zones = model.getZones();
            // An empty zone set skips the redraw, so the previously drawn polygons stay on the
            // map.
            if (!zones.isEmpty()) {
                PolygonRepository repository = viewModel.polygonRepository;
                for (Polygon polygon : repository.polygonsByZone.values()) {
                    // RemoteException is checked, so it is rethrown unchecked as
                    // RuntimeRemoteException.
                    try {
                        polygon.a.a();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                // Both lookup maps are cleared together so polygon-to-zone and zone-to-polygon
                // stay in step.
                repository.polygonsByZone.clear();
                repository.zonesByPolygon.clear();
                for (Zone zone : zones) {
                    // With no map, no polygons are added and both maps stay empty. The zones are
                    // not redrawn until a later model brings a different zone set.
                    if (viewModel.map != null) {
                        Iterable<LatLng> points = LatLngCoordinateTransformer.toLatLngs(zone.getCoordinates());
                        GoogleMap map = viewModel.map;
                        OptionsFactory optionsFactory = viewModel.optionsFactory;
                        PolygonOptions options = new PolygonOptions();
                        options.d = 6.0F;
                        options.j = true;
                        options.g = 6.0F;
                        options.e = optionsFactory.colorProvider.zoneBoundaryColor();
                        for (LatLng point : points) {
                            options.b.add(point);
                        }
                        Polygon polygon = map.addPolygon(options);
                        PolygonRepository zoneRepository = viewModel.polygonRepository;
                        zoneRepository.polygonsByZone.put(zone, polygon);
                        zoneRepository.zonesByPolygon.put(polygon, zone);
                    }
                }
            }
        }

        // drop the previous highlights
        if (viewModel.activePolygon != null) {
            // Old highlights are reset first, so a zone that is no longer active or selected gets
            // its normal style back.
            viewModel.resetPolygonStyle(viewModel.activePolygon);
            viewModel.activePolygon = null;
        }
        if (viewModel.selectedPolygon != null) {
            viewModel.resetPolygonStyle(viewModel.selectedPolygon);
            viewModel.selectedPolygon = null;
        }

        if (model.hasActiveZone()) {
            Zone zone = model.getActiveZone();
            viewModel.activePolygon = viewModel.polygonRepository.getPolygon(zone);
            if (viewModel.activePolygon != null) {
                GoogleMapViewModel.applyBoundaryColor(viewModel.activePolygon, viewModel.styleFactory.colorProvider.getColor(R.color.activeZoneBoundary));
            }
        }

        // Selected is applied after active. If both point to the same polygon, the selected color
        // wins.
        if (model.hasSelectedZone()) {
            Zone zone = model.getSelectedZone();
            viewModel.selectedPolygon = viewModel.polygonRepository.getPolygon(zone);
            if (viewModel.selectedPolygon != null) {
                GoogleMapViewModel.applyBoundaryColor(viewModel.selectedPolygon, viewModel.styleFactory.colorProvider.getColor(R.color.selectedZoneBoundary));
            }
        }
        // Following the user, or having no zone selected, takes precedence over centering on a
        // zone.
        if ((model.isNoZoneSelected() || model.shouldFollowUser()) && model.getCurrentPosition() != null) {
            viewModel.moveCamera(model.getCurrentPosition());
        } else if (model.shouldCenterZone()
                && (!this.model.shouldCenterZone() || model.getZoneToCenter().getId() != this.model.getZoneToCenter().getId())) {
            Zone zone = model.getZoneToCenter();
            // Zone.EMPTY or a zone without coordinates has nothing to fit the camera to.
            if (!Zone.EMPTY.equals(zone) && !zone.getCoordinates().isEmpty()) {
                viewModel.fitCamera(LatLngCoordinateTransformer.toLatLngs(zone.getCoordinates()));
            }
        }

        viewModel.setMyLocationEnabled(model.isLocationPermissionGranted());
        Set<Vehicle> vehicles = model.getVehicles();

        OptionalHelpers.ifPresent(view, mapView -> {
            // with 50 or more vehicles none are drawn
            if (vehicles.size() >= 50) {
                mapView.setMyLocationEnabled(true);
                // This clears the set returned by the model, not a copy.
                vehicles.clear();
            } else {
                mapView.setMyLocationEnabled(false);
            }
        });
        // Old markers are removed even when no view is attached, but new ones are only added while
        // a view is present.
        for (Marker marker : markers) {
            marker.a();
        }
        markers.clear();

        OptionalHelpers.ifPresent(view, mapView -> {
            for (Vehicle vehicle : vehicles) {
                Marker marker = mapView.addMarker(new LatLng(vehicle.getVehiclePosition().getLatitude(), vehicle.getVehiclePosition().getLongitude()), vehicle.getVehicleId());
                markers.add(marker);
            }
        });
    }

    /**
     * Each visible-region change starts its own fetch. The subscription is not kept, so earlier
     * fetches are not cancelled.
     */
    final void loadVehicles(Coordinate northEastL, Coordinate southWestL, Coordinate northWestG) {
        Single<List<VehicleEntity>> vehiclesSingle = interactor.vehicleSource.fetchVehicles(northEastL, southWestL, northWestG);
        VehicleRepository vehicleRepository = interactor.vehicleRepository;
        // Vehicles are saved on the subscribe scheduler before completion is observed on the
        // observe scheduler. Failures are retried by the policy; an error left after that is only
        // logged.
        Completable.fromSingle(vehiclesSingle.doOnSuccess(vehicleRepository::saveVehicles).subscribeOn(interactor.schedulers.subscribeScheduler()))
                .observeOn(interactor.schedulers.observeScheduler())
                .retryWhen(retryWhenPolicy.create())
                .subscribe(() -> {
                }, throwable -> Timber.c(throwable, "Unexpected error when updating vehicles"));
    }
}
