// Stand-in for Google Play services maps (OnStreetViewPanoramaReadyCallback): receives the panorama of a SupportStreetViewPanoramaFragment.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
