package com.landavik.driver.portsandadapters.maps;

/**
 * Immutable pair of an API key and an integer image size.
 */
public class GoogleMapsHelper {
    public final String apiKey;
    public final int imageSize;

    public GoogleMapsHelper(String apiKey, int imageSize) {
        this.apiKey = apiKey;
        this.imageSize = imageSize;
    }
}
