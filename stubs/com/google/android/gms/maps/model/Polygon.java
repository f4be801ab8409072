// Stand-in for Google Play services maps (Polygon): keeps the outline and style the app set; remove() takes it off the map (no longer visible).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Polygon {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String id = "pg" + NEXT_ID.getAndIncrement();
    private final List<LatLng> points;
    /**
     * Clickability is fixed at creation here; the library class also has setClickable, setPoints
     * and setVisible.
     */
    private final boolean clickable;
    private volatile float strokeWidth;
    private volatile int strokeColor;
    private volatile float zIndex;
    private volatile boolean visible = true;

    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.getPoints());
        this.strokeWidth = options.getStrokeWidth();
        this.strokeColor = options.getStrokeColor();
        this.zIndex = options.getZIndex();
        this.clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
    }
}
