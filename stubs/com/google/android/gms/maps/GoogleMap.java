// Stand-in for Google Play services maps (GoogleMap): keeps what the app adds and sets (shapes, camera, padding, listeners); no rendering.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Camera moves and the visible region are worked out here from the view size in web-mercator
 * terms, but nothing draws and no taps arrive, so the polygon, map, marker and my-location-button
 * listeners, which the real map calls on user input, are never called.
 */
public final class GoogleMap {
    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;
    /** Width of the whole world in dp at zoom 0 (web mercator tiles). */
    private static final double WORLD_DP = 256.0D;
    private static final double MAX_MERCATOR_LATITUDE = 85.05112878D;

    private final SupportMapFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0D, 0.0D), MIN_ZOOM, 0.0F, 0.0F);
    private boolean myLocationEnabled;
    private boolean indoorEnabled = true;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
        // A freshly loaded map reports its first camera position as settled.
        postCameraEvents(false);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target;
        float zoom;
        // Before layout the real map throws IllegalStateException for a bounds move without an
        // explicit size, while this stub fits the bounds to the screen size instead.
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            zoom = zoomToFit(update.bounds, update.padding);
        } else {
            target = update.target;
            zoom = Float.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom;
        }
        // Zoom is held to a fixed 2 to 21 here, whereas the real map's limits depend on map type
        // and place.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        cameraPosition = new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
        postCameraEvents(true);
    }

    /**
     * The region is always an axis-aligned box around the target, ignoring tilt and bearing,
     * unlike the real projection.
     */
    public Projection getProjection() {
        double[] size = viewSizeDp(0);
        double worldDp = WORLD_DP * Math.pow(2.0D, cameraPosition.zoom);
        LatLng target = cameraPosition.target;
        double halfLongitude = Math.min(size[0] / worldDp * 180.0D, 179.999999D);
        double centerY = mercatorY(target.latitude);
        double halfY = size[1] / worldDp * Math.PI;
        double north = latitudeOf(centerY + halfY);
        double south = latitudeOf(centerY - halfY);
        double west = target.longitude - halfLongitude;
        double east = target.longitude + halfLongitude;
        LatLng nearLeft = new LatLng(south, west);
        LatLng nearRight = new LatLng(south, east);
        LatLng farLeft = new LatLng(north, west);
        LatLng farRight = new LatLng(north, east);
        return new Projection(new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight)));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Unlike the real map, which returns false when indoor maps are already enabled on another
     * map, this stub always returns the value passed in.
     */
    public boolean setIndoorEnabled(boolean enabled) {
        this.indoorEnabled = enabled;
        return indoorEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        Context context = fragment.getContext();
        if (enabled && context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        this.myLocationEnabled = enabled;
    }

    /**
     * The padding is only stored, whereas the real map moves the camera centre into the padded
     * area and fits bounds moves inside it.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            if (!it.next().isVisible()) {
                it.remove();
            }
        }
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        for (Iterator<Polygon> it = polygons.iterator(); it.hasNext(); ) {
            if (!it.next().isVisible()) {
                it.remove();
            }
        }
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        for (Iterator<Polyline> it = polylines.iterator(); it.hasNext(); ) {
            if (!it.next().isVisible()) {
                it.remove();
            }
        }
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, polygon and polyline from the map. */
    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.onCameraMoveStartedListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        this.onMyLocationButtonClickListener = listener;
    }

    /**
     * Camera events arrive on the main thread after the call that moved the camera, as on a
     * device; the listeners set at that time receive them.
     */
    private void postCameraEvents(final boolean moved) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (moved && onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                }
                if (moved && onCameraMoveListener != null) {
                    onCameraMoveListener.onCameraMove();
                }
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    private float zoomToFit(LatLngBounds bounds, int padding) {
        double[] size = viewSizeDp(padding);
        double longitudeSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (longitudeSpan < 0.0D) {
            longitudeSpan += 360.0D;
        }
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoomX = longitudeSpan > 0.0D ? log2(size[0] * 360.0D / (WORLD_DP * longitudeSpan)) : MAX_ZOOM;
        double zoomY = ySpan > 0.0D ? log2(size[1] * 2.0D * Math.PI / (WORLD_DP * ySpan)) : MAX_ZOOM;
        return (float) Math.min(zoomX, zoomY);
    }

    /**
     * Width and height of the map view in dp, less the given padding (px) on each side. Before the
     * view is laid out, the screen size stands in for it.
     */
    private double[] viewSizeDp(int paddingPx) {
        View view = fragment.mapView;
        DisplayMetrics metrics = view != null ? view.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        if (width == 0 || height == 0) {
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        double density = metrics.density > 0.0F ? metrics.density : 1.0D;
        return new double[]{
                Math.max(1.0D, (width - 2.0D * paddingPx) / density),
                Math.max(1.0D, (height - 2.0D * paddingPx) / density)};
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-MAX_MERCATOR_LATITUDE, Math.min(MAX_MERCATOR_LATITUDE, latitude));
        return Math.log(Math.tan(Math.PI / 4.0D + Math.toRadians(clamped) / 2.0D));
    }

    private static double latitudeOf(double mercatorY) {
        double clamped = Math.max(-Math.PI, Math.min(Math.PI, mercatorY));
        return Math.toDegrees(2.0D * Math.atan(Math.exp(clamped)) - Math.PI / 2.0D);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0D);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
