/*
 * Drives a Google map screen from MapFragmentModel snapshots. The constructor adds visible-region,
 * zone-click, map-click and my-location listeners to the shared multi-listener and installs it on
 * the view model. applyModel redraws zone polygons when the zone set changes, re-highlights the
 * active and selected zones, then moves or fits the camera and replaces the vehicle markers.
 * loadVehicles fetches vehicles for the visible region and stores them through VehicleRepository,
 * retrying as the injected policy allows. The model field holds the last applied snapshot, which
 * applyModel and onMyLocationClick read.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.VehicleEntity;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.MapFragmentModel;
import com.landavik.driver.interactor.map.VehicleUpdateAction;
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
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Single;

import timber.log.Timber;

public class GoogleMapsFragmentPresenter {
    public final MapFragmentInteractor interactor;
    public final GoogleMapViewModel viewModel;
    public final GoogleMapDelegatingMultiListener multiListener;
    public final SchedulersAdapter schedulers;
    /**
     * Starts absent. Vehicle markers and the many-vehicles warning only apply while a view is
     * present.
     */
    public Optional<GoogleMapsFragmentView> view;
    /**
     * Starts as EMPTY, so the first applyModel compares against an empty zone set. applyModel
     * never assigns this field, so the caller stores each new model after applying it.
     */
    public MapFragmentModel model = MapFragmentModel.EMPTY;
    /**
     * Vehicle markers currently on the map; applyModel removes every one and clears the list
     * before adding new ones.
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
        multiListener.visibleRegionListeners.put(visibleRegionListener.hashCode(), visibleRegionListener);

        ZoneClickListener zoneClickListener = this::handleZoneClick;
        multiListener.zoneClickListeners.put(zoneClickListener.hashCode(), zoneClickListener);

        // A click on the map outside any zone handler calls interactor.resetZone. This listener is
        // also kept as a public field.
        mapClickListener = interactor::resetZone;
        multiListener.mapClickListeners.put(mapClickListener.hashCode(), mapClickListener);
        multiListener.addMyLocationClickListener(this::onMyLocationClick);

        viewModel.setListener(multiListener);
    }

    /**
     * When following the user, the click only stops following. Otherwise it pushes true into
     * followUserSubject. Always reports the click as handled.
     */
    final boolean onMyLocationClick() {
        if (model.shouldFollowUser()) {
            interactor.stopFollowingUser();
        } else {
            interactor.followUserSubject.onNext(true);
        }
        return true;
    }

    /**
     * Following stops, and details are reset to EMPTY after the new zone is set, so details from
     * the previous zone are not shown for it.
     */
    void handleZoneClick(Zone zone) {
        interactor.stopFollowingUser();
        interactor.zoneInteractor.selectZone(zone);
        interactor.zoneDetailsRepository.saveZoneDetails(ZoneDetails.EMPTY);
    }

    /**
     * Works in a fixed order: polygons, highlights, camera, location layer, warning, markers.
     * Highlights look their polygons up in polygonRepository, so the redraw must run first or
     * newly added zones would have no polygon to style.
     */
    public final void applyModel(MapFragmentModel model) {

        // redraw the polygons only when the zones changed
        if (!model.getZones().equals(this.model.getZones())) {
            Set<Zone> zones = model.getZones();
            // An empty new zone set skips the whole redraw, so the old polygons stay on the map
            // and in the repository.
            if (!zones.isEmpty()) {
                PolygonRepository repository = viewModel.polygonRepository;
                // Every old polygon is removed from the map, then both mappings are cleared
                // together so zonePolygons and polygonZones stay consistent.
                for (Polygon polygon : repository.zonePolygons.values()) {
                    polygon.remove();
                }
                repository.zonePolygons.clear();
                repository.polygonZones.clear();
                for (Zone zone : zones) {
                    // With no map, this zone set gets no polygons. Because redraws happen only
                    // when the zones change, they stay undrawn until the set changes again.
                    if (viewModel.map != null) {
                        Iterable<LatLng> points = LatLngCoordinateTransformer.toLatLngList(zone.getZoneBounds());
                        GoogleMap map = viewModel.map;
                        OptionsFactory optionsFactory = viewModel.optionsFactory;
                        PolygonOptions options = new PolygonOptions();
                        options.strokeWidth(6.0F);
                        options.clickable(true);
                        options.zIndex(6.0F);
                        options.strokeColor(optionsFactory.colorWrapper.getDefaultZoneBoundaryColor());
                        for (LatLng point : points) {
                            options.add(point);
                        }
                        // Each polygon is stored in both directions, so a zone maps to its polygon
                        // and a polygon maps back to its zone.
                        Polygon polygon = map.addPolygon(options);
                        repository.zonePolygons.put(zone, polygon);
                        repository.polygonZones.put(polygon, zone);
                    }
                }
            }
        }

        // drop the previous highlights
        if (viewModel.activePolygon != null) {
            // Previous highlights are reset on every call, even when the active or selected zone
            // is unchanged, and are reapplied below.
            viewModel.stylePolygon(viewModel.activePolygon);
            viewModel.activePolygon = null;
        }
        if (viewModel.selectedPolygon != null) {
            viewModel.stylePolygon(viewModel.selectedPolygon);
            viewModel.selectedPolygon = null;
        }

        // Active is styled before selected, so when both are the same zone its polygon ends up
        // with the selected colour.
        if (model.hasActiveZone()) {
            Zone zone = model.getActiveZone();
            viewModel.activePolygon = viewModel.polygonRepository.getPolygon(zone);
            if (viewModel.activePolygon != null) {
                GoogleMapViewModel.styleHighlightedPolygon(viewModel.activePolygon, viewModel.colorWrapper.colorCompat.getColor(R.color.activeZoneBoundary));
            }
        }

        if (model.hasSelectedZone()) {
            Zone zone = model.getSelectedZone();
            viewModel.selectedPolygon = viewModel.polygonRepository.getPolygon(zone);
            if (viewModel.selectedPolygon != null) {
                GoogleMapViewModel.styleHighlightedPolygon(viewModel.selectedPolygon, viewModel.colorWrapper.colorCompat.getColor(R.color.selectedZoneBoundary));
            }
        }
        // The current position wins when no zone is selected or the user is being followed, but
        // only if a position exists. Otherwise a zone is fitted only when centering newly turns on
        // or the zone id differs from the stored model's. For example, the same id with centering
        // still on leaves the camera where it is.
        if ((model.isNoZoneSelected() || model.shouldFollowUser()) && model.getCurrentPosition() != null) {
            viewModel.moveCamera(model.getCurrentPosition());
        } else if (model.shouldCenterZone()
                && (!this.model.shouldCenterZone() || model.getZoneToCenter().getId() != this.model.getZoneToCenter().getId())) {
            Zone zone = model.getZoneToCenter();
            // Skips EMPTY and any zone with no boundary points.
            if (!Zone.EMPTY.equals(zone) && !zone.getZoneBounds().isEmpty()) {
                viewModel.fitBounds(LatLngCoordinateTransformer.toLatLngList(zone.getZoneBounds()));
            }
        }

        viewModel.setMyLocationEnabled(model.isLocationPermissionGranted());
        Set<Vehicle> vehicles = model.getVehicles();
        // Computed even when no view is present; for example, 49 vehicles give 49 markers, while
        // 50 give an empty set.
        final Set<Vehicle> shown = vehicles.size() >= 50 ? Collections.<Vehicle>emptySet() : vehicles;

        OptionalHelpers.ifPresent(view, mapView -> {
            // with 50 or more vehicles none are drawn
            if (vehicles.size() >= 50) {
                mapView.showManyVehiclesWarning(true);
            } else {
                mapView.showManyVehiclesWarning(false);
            }
        });
        // Old markers are removed even without a view, but new ones are added only with one.
        // Without a view, the map therefore shows no vehicle markers after this call.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();

        OptionalHelpers.ifPresent(view, mapView -> {
            for (Vehicle vehicle : shown) {
                // The vehicle id is passed with the position, and the marker is tracked so the
                // next call can remove it.
                Marker marker = mapView.addMarker(new LatLng(vehicle.getVehiclePosition().latitude(), vehicle.getVehiclePosition().longitude()), vehicle.getVehicleId());
                markers.add(marker);
            }
        });
    }

    /**
     * Runs the request on io, saves the result through VehicleUpdateAction on success, and
     * observes completion on the main thread. Turning the Single into a Completable keeps only
     * success or failure, and retryWhen resubscribes as the policy allows, repeating the request.
     * Each call starts an independent request, so quick region changes can have several in flight,
     * and errors the policy stops retrying are logged.
     */
    final void loadVehicles(Coordinate center, Coordinate southWest, Coordinate northEast) {
        Single<List<VehicleEntity>> vehiclesSingle = interactor.clientApi.getVehicles(center, southWest, northEast);
        VehicleRepository vehicleRepository = interactor.vehicleRepository;
        Completable.fromSingle(vehiclesSingle.doOnSuccess(VehicleUpdateAction.create(vehicleRepository)).subscribeOn(interactor.schedulers.io()))
                .observeOn(interactor.schedulers.mainThread())
                .retryWhen(retryWhenPolicy.retryWhenFunc())
                .subscribe(() -> {
                }, throwable -> Timber.e(throwable, "Unexpected error when updating vehicles"));
    }
}
