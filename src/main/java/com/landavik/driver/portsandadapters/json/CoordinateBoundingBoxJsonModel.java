/*
 * Holds the southwest and northeast corners of a coordinate box in public final fields, which
 * Jackson reads and writes under the keys southwest and northeast. No checks are made, so either
 * corner may be null, and the two corners need not be in any order.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CoordinateBoundingBoxJsonModel {

    @JsonProperty("southwest")
    public final CoordinateJsonModel boundingBoxSouthWestCorner;

    @JsonProperty("northeast")
    public final CoordinateJsonModel boundingBoxNorthEastCorner;

    @JsonCreator
    public CoordinateBoundingBoxJsonModel(@JsonProperty("southwest") CoordinateJsonModel boundingBoxSouthWestCorner,
                                          @JsonProperty("northeast") CoordinateJsonModel boundingBoxNorthEastCorner) {
        this.boundingBoxSouthWestCorner = boundingBoxSouthWestCorner;
        this.boundingBoxNorthEastCorner = boundingBoxNorthEastCorner;
    }
}
