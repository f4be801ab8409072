// Stand-in for Google Play services maps (StreetViewPanoramaCamera): the view direction of a street view panorama.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = Math.max(-90.0F, Math.min(90.0F, tilt));
        // Bearing is kept in [0, 360).
        this.bearing = ((bearing % 360.0F) + 360.0F) % 360.0F;
    }

    public static final class Builder {
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(zoom, tilt, bearing);
        }
    }
}
