/*
 * Receives the Google map's camera, click and my-location callbacks as one object and fans each
 * event out to every listener held in its maps. GoogleMapViewModel.attachListener sets the map
 * field and registers this object on that map. This must happen before a camera-idle event,
 * because onCameraIdle reads the map's projection. Visible-region events carry the visible bounds
 * as domain coordinates, and polygon clicks become zones through the shared PolygonRepository. The
 * listener maps are concurrent, so registering from another thread during a dispatch loop throws
 * no ConcurrentModificationException.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.domain.Zone;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class GoogleMapDelegatingMultiListener implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnPolygonClickListener {
    /**
     * Assigned only by GoogleMapViewModel.attachListener and null until then.
     */
    GoogleMap map;
    /**
     * Public and filled by callers directly, under integer keys that the caller chooses.
     */
    public final ConcurrentHashMap<Integer, VisibleRegionListener> visibleRegionListeners;
    public final ConcurrentHashMap<Integer, ZoneClickListener> zoneClickListeners;
    public final ConcurrentHashMap<Integer, MapClickListener> mapClickListeners;
    private final LatLngCoordinateTransformer coordinateTransformer;
    private final PolygonRepository polygonRepository;
    /**
     * Keyed by the listener's hash code, so adding the same listener twice keeps one entry, and
     * another listener with an equal hash code replaces it.
     */
    private final ConcurrentHashMap<Integer, MyLocationClickListener> myLocationClickListeners;

    public GoogleMapDelegatingMultiListener(LatLngCoordinateTransformer coordinateTransformer, PolygonRepository polygonRepository) {
        this.visibleRegionListeners = new ConcurrentHashMap<>();
        this.zoneClickListeners = new ConcurrentHashMap<>();
        this.mapClickListeners = new ConcurrentHashMap<>();
        this.myLocationClickListeners = new ConcurrentHashMap<>();
        this.coordinateTransformer = coordinateTransformer;
        this.polygonRepository = polygonRepository;
    }

    @Override
    public final void onCameraIdle() {
        // Throws NullPointerException until attachListener has bound a map.
        Preconditions.checkNotNull(this.map);
        LatLngBounds bounds = this.map.getProjection().getVisibleRegion().latLngBounds;

        for (VisibleRegionListener visibleRegionListener : this.visibleRegionListeners.values()) {
            LatLng center = bounds.getCenter();
            // Each listener receives the center, then the south-west corner, then the north-east
            // corner.
            visibleRegionListener.onVisibleRegionChanged(LatLngCoordinateTransformer.toCoordinate(center),
                    LatLngCoordinateTransformer.toCoordinate(bounds.southwest),
                    LatLngCoordinateTransformer.toCoordinate(bounds.northeast));
        }

    }

    @Override
    public final void onPolygonClick(Polygon polygon) {
        Timber.d("Clicked polygon(zone) id: %s", polygon.getId());
        // A polygon missing from the repository yields null, and then no listener is notified.
        Zone clicked = this.polygonRepository.polygonZones.get(polygon);
        if (clicked != null) {
            for (ZoneClickListener zoneClickListener : this.zoneClickListeners.values()) {
                zoneClickListener.onZoneClick(clicked);
            }
        }

    }

    @Override
    public final void onMapClick(LatLng point) {
        LatLngCoordinateTransformer.toCoordinate(point);

        for (MapClickListener mapClickListener : this.mapClickListeners.values()) {
            // Listeners learn only that the map was tapped, not where.
            mapClickListener.onMapClicked();
        }

    }

    @Override
    public final boolean onMyLocationButtonClick() {
        boolean result = false;

        // Every listener is notified; the click counts as consumed if any of them consumed it
        for (MyLocationClickListener myLocationClickListener : this.myLocationClickListeners.values()) {
            result |= myLocationClickListener.onMyLocationClicked();
        }

        // With no listeners this is false, which leaves the map's default my-location button
        // behaviour in place.
        return result;
    }

    @Override
    public final void onCameraMove() {
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // False leaves the map's default marker-click handling in place.
        return false;
    }

    public final void addMyLocationClickListener(MyLocationClickListener listener) {
        this.myLocationClickListeners.put(listener.hashCode(), listener);
    }

    public final void removeMyLocationClickListener(MyLocationClickListener listener) {
        // Removes whatever entry holds this listener's hash code.
        this.myLocationClickListeners.remove(listener.hashCode());
    }
}
