package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.google.android.gms.common.internal.zzaa;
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

/**
 * Holds the current map, the route and zone shapes, and the listener to attach. The listener can
 * arrive before the map or after it.
 */
public class GoogleMapViewModel {
    public final LatLngCoordinateTransformer coordinateTransformer;
    public final ColorWrapper colorWrapper;
    public final OptionsFactory optionsFactory;
    public final PolygonRepository polygonRepository;
    public GoogleMap map;
    public Polyline polyline;
    public Marker startMarker;
    public Marker endMarker;
    public Polygon startPolygon;
    public Polygon endPolygon;
    private final UiSettingsConfiguration uiSettingsConfiguration;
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

    /**
     * Passes only when no listener is held or the same one is passed again. If the map is still
     * null, attaching waits for setMap.
     */
    public final void setListener(GoogleMapDelegatingMultiListener listener) {
        Preconditions.b(this.listener == null || this.listener.equals(listener));
        this.listener = listener;
        this.attachListener(this.map);
    }

    /**
     * Only drops the reference. The listener stays registered on whatever map it was attached to.
     */
    public final void clearListener(GoogleMapDelegatingMultiListener listener) {
        Preconditions.a(this.listener == null || listener.equals(this.listener));
        this.listener = null;
    }

    /**
     * The listener is attached to the map passed in before this.map is replaced.
     */
    public final void setMap(GoogleMap map) throws SecurityException {
        UiSettingsConfiguration.configure(map.c());
        this.attachListener(map);
        map.b();
        map.a(this.myLocationEnabled);
        this.map = map;
    }

    /**
     * Moves the single listener to the given map. The listener is unregistered from its previous
     * map first, so that map stops delivering events to it.
     */
    private void attachListener(GoogleMap map) {
        if (this.listener != null && map != null) {
            GoogleMapDelegatingMultiListener listener = this.listener;
            // Detach the listener from the map it was previously attached to
            if (listener.map != null) {
                listener.map.a((GoogleMap.OnCameraIdleListener) null);
                listener.map.a((GoogleMap.OnPolygonClickListener) null);
                listener.map.a((GoogleMap.OnMapClickListener) null);
                listener.map.a((GoogleMap.OnMarkerClickListener) null);
                listener.map.a((GoogleMap.OnMyLocationButtonClickListener) null);
                listener.map.a((GoogleMap.OnCameraMoveListener) null);
                listener.map.a((GoogleMap.OnCameraMoveStartedListener) null);
            }
            listener.map = map;
            listener.map.a((GoogleMap.OnCameraIdleListener) listener);
            listener.map.a((GoogleMap.OnCameraMoveListener) listener);
            listener.map.a((GoogleMap.OnCameraMoveStartedListener) listener);
            map.a((GoogleMap.OnPolygonClickListener) listener);
            map.a((GoogleMap.OnMapClickListener) listener);
            map.a((GoogleMap.OnMarkerClickListener) listener);
            map.a((GoogleMap.OnMyLocationButtonClickListener) listener);
        }

    }

    public final void moveCamera(Coordinate coordinate) {
        if (coordinate != null && this.map != null) {
            LatLng latLng = LatLngCoordinateTransformer.toLatLng(coordinate);
            // The camera update depends on whether the current camera value is below 16.
            boolean newZoomNeeded = Preconditions.a(this.map).a().c < 16.0F;
            CameraUpdate cu = newZoomNeeded ? CameraUpdateFactory.b(latLng) : CameraUpdateFactory.a(latLng);
            this.map.a(cu);
        }
    }

    public final void setMyLocationEnabled(boolean enabled) throws SecurityException {
        this.myLocationEnabled = enabled;
        if (this.map != null) {
            this.map.a(enabled);
        }

    }

    public final void stylePolygon(Polygon polygon) {
        polygon.a(this.colorWrapper.getDefaultZoneBoundaryColor());
        polygon.b(6.0F);
        polygon.a(6.0F);
    }


    /**
     * Uses 8 and 10 where stylePolygon uses 6 and 6.
     */
    public static void styleHighlightedPolygon(Polygon polygon, int color) {
        polygon.a(color);
        polygon.b(8.0F);
        polygon.a(10.0F);
    }

    public final void fitBounds(List<LatLng> latLngs) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Grows the bounds point by point; longitude is extended in whichever direction is shorter
        for (LatLng include : latLngs) {
            builder.a = Math.min(builder.a, include.b);
            builder.b = Math.max(builder.b, include.b);
            double longitude = include.c;
            if (Double.isNaN(builder.c)) {
                builder.c = longitude;
            } else {
                // A start greater than the end wraps across ±180, so containment becomes an OR.
                // Example: start 170, end -170, longitude 175 is contained; 0 is not.
                boolean contained = builder.c <= builder.d
                        ? builder.c <= longitude && longitude <= builder.d
                        : builder.c <= longitude || longitude <= builder.d;
                if (contained) {
                    continue;
                }
                if (LatLngBounds.a(builder.c, longitude) < LatLngBounds.b(builder.d, longitude)) {
                    builder.c = longitude;
                    continue;
                }
            }
            builder.d = longitude;
        }

        // An empty list leaves builder.c NaN, so this check receives false.
        zzaa.a(!Double.isNaN(builder.c), "no included points");
        CameraUpdate bounds = CameraUpdateFactory.a(new LatLngBounds(new LatLng(builder.a, builder.c),
                new LatLng(builder.b, builder.d)));
        Preconditions.a(this.map).a(bounds);
    }

    /**
     * Null-safe, so markers that were never created can be passed.
     */
    public static void removeMarker(Marker marker) {
        if (marker != null) {
            marker.a();
        }
    }
}
