/*
 * Static conversions between the map library's LatLng and the domain Coordinate, copying latitude
 * and longitude unchanged in both directions.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.entities.Coordinate;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.Lists;

import java.util.List;

public class LatLngCoordinateTransformer {
    public static LatLng toLatLng(Coordinate coordinate) {
        return new LatLng(coordinate.latitude(), coordinate.longitude());
    }

    public static Coordinate toCoordinate(LatLng latLng) {
        return Coordinate.create(latLng.latitude, latLng.longitude);
    }

    public static List<LatLng> toLatLngList(List<Coordinate> coordinateList) {
        // Sized to the input. The output keeps the input order, and an empty list gives an empty
        // list.
        List<LatLng> latLngs = Lists.newArrayListWithCapacity(coordinateList.size());

        for (Coordinate coordinate : coordinateList) {
            latLngs.add(toLatLng(coordinate));
        }

        return latLngs;
    }
}
