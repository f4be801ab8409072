/*
 * Owns the Google map once it is ready and applies UI settings, the delegating listener, the
 * my-location state, camera moves and zone polygon styles to it. setListener and setMap may come
 * in either order. Both call attachListener, which wires the listener only when a listener and a
 * map both exist. The my-location flag is kept in a field, so a value set before the map arrives
 * is applied by setMap. moveCamera skips quietly when there is no map, while fitBounds throws.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.common.base.Preconditions;

import java.util.List;

public class GoogleMapViewModel {
    public final LatLngCoordinateTransformer coordinateTransformer;
    public final ColorWrapper colorWrapper;
    public final OptionsFactory optionsFactory;
    public final PolygonRepository polygonRepository;
    public GoogleMap map;
    public Polyline polyline;
    public Marker startMarker;
    public Marker endMarker;
    public Polygon activePolygon;
    public Polygon selectedPolygon;
    private final UiSettingsConfiguration uiSettingsConfiguration;
    /**
     * Holds at most one listener; a different one can only be set after clearListener.
     */
    private GoogleMapDelegatingMultiListener listener;
    /**
     * Remembered so setMap can apply it to a map that arrives later.
     */
    private boolean myLocationEnabled;


    public GoogleMapViewModel(LatLngCoordinateTransformer coordinateTransformer, ColorWrapper colorWrapper, OptionsFactory optionsFactory, UiSettingsConfiguration uiSettingsConfiguration, PolygonRepository polygonRepository) {
        this.coordinateTransformer = coordinateTransformer;
        this.colorWrapper = colorWrapper;
        this.optionsFactory = optionsFactory;
        this.uiSettingsConfiguration = uiSettingsConfiguration;
        this.polygonRepository = polygonRepository;
    }

    public final void setListener(GoogleMapDelegatingMultiListener listener) {
        // Passing the held listener again is allowed and rewires it. Passing a different one while
        // a listener is held throws IllegalStateException.
        Preconditions.checkState(this.listener == null || this.listener.equals(listener));
        this.listener = listener;
        // Does nothing while no map is set; setMap attaches the listener later.
        this.attachListener(this.map);
    }

    public final void clearListener(GoogleMapDelegatingMultiListener listener) {
        // If a listener is held, the argument must equal it or IllegalArgumentException is thrown.
        // If none is held, any argument passes.
        Preconditions.checkArgument(this.listener == null || listener.equals(this.listener));
        // Only the reference is dropped; callbacks already registered on the map are left as they
        // are.
        this.listener = null;
    }

    /**
     * map must not be null. setMyLocationEnabled throws SecurityException when location permission
     * is missing.
     */
    public final void setMap(GoogleMap map) throws SecurityException {
        UiSettingsConfiguration.configure(map.getUiSettings());
        // Uses the parameter, so the listener is wired before this.map is assigned.
        this.attachListener(map);
        map.setIndoorEnabled(false);
        map.setMyLocationEnabled(this.myLocationEnabled);
        this.map = map;
    }

    private void attachListener(GoogleMap map) {
        if (this.listener != null && map != null) {
            GoogleMapDelegatingMultiListener listener = this.listener;
            // Detach the listener from the map it was previously attached to
            if (listener.map != null) {
                listener.map.setOnCameraIdleListener(null);
                listener.map.setOnPolygonClickListener(null);
                listener.map.setOnMapClickListener(null);
                listener.map.setOnMarkerClickListener(null);
                listener.map.setOnMyLocationButtonClickListener(null);
                listener.map.setOnCameraMoveListener(null);
                listener.map.setOnCameraMoveStartedListener(null);
            }
            // onCameraIdle reads this field, so it must point at the map that now delivers events.
            listener.map = map;
            // Each of the seven callbacks set here is also cleared above for the previous map.
            listener.map.setOnCameraIdleListener(listener);
            listener.map.setOnCameraMoveListener(listener);
            listener.map.setOnCameraMoveStartedListener(listener);
            map.setOnPolygonClickListener(listener);
            map.setOnMapClickListener(listener);
            map.setOnMarkerClickListener(listener);
            map.setOnMyLocationButtonClickListener(listener);
        }

    }

    public final void moveCamera(Coordinate coordinate) {
        // A null coordinate, or a map not yet set, makes this a no-op.
        if (coordinate != null && this.map != null) {
            LatLng latLng = LatLngCoordinateTransformer.toLatLng(coordinate);
            // Example: at zoom 12 the camera centres on the point and zooms in to 16. At zoom 18
            // it only recentres and stays at 18.
            boolean newZoomNeeded = Preconditions.checkNotNull(this.map).getCameraPosition().zoom < 16.0F;
            CameraUpdate cameraUpdate = newZoomNeeded ? CameraUpdateFactory.newLatLngZoom(latLng, 16.0F) : CameraUpdateFactory.newLatLng(latLng);
            this.map.moveCamera(cameraUpdate);
        }
    }

    public final void setMyLocationEnabled(boolean enabled) throws SecurityException {
        this.myLocationEnabled = enabled;
        if (this.map != null) {
            // Applied at once when a map exists; otherwise setMap reads the stored flag.
            this.map.setMyLocationEnabled(enabled);
        }

    }

    public final void stylePolygon(Polygon polygon) {
        polygon.setStrokeColor(this.colorWrapper.getDefaultZoneBoundaryColor());
        // Default zones use z-index 6 and width 6. Highlighted ones use 8 and 10, so they draw
        // above the default zones.
        polygon.setZIndex(6.0F);
        polygon.setStrokeWidth(6.0F);
    }


    public static void styleHighlightedPolygon(Polygon polygon, int color) {
        polygon.setStrokeColor(color);
        polygon.setZIndex(8.0F);
        polygon.setStrokeWidth(10.0F);
    }

    public final void fitBounds(List<LatLng> latLngs) {
        // A map must already be set. An empty list fails in build(), which throws
        // IllegalStateException when no point was included.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }

        // 50 pixels of padding around the bounds.
        CameraUpdate bounds = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
        Preconditions.checkNotNull(this.map).moveCamera(bounds);
    }

    public static void removeMarker(Marker marker) {
        // A null marker is ignored.
        if (marker != null) {
            marker.remove();
        }
    }
}
