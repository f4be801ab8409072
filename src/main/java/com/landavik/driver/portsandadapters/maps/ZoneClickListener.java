/*
 * Single-method callback that is handed the Zone which was clicked.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.domain.Zone;

public interface ZoneClickListener {
    void onZoneClick(Zone zone);
}
