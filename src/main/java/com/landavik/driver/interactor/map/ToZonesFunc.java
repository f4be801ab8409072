/*
 * The reverse of the entity conversion: builds a new list of domain zones by passing each
 * ZoneEntity through the static ZoneEntityDataMapper.toZone, keeping input order.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.ZoneEntity;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

final class ToZonesFunc implements Func1<List<ZoneEntity>, List<Zone>> {
    private final ZoneEntityDataMapper mapper;

    private ToZonesFunc(ZoneEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1<List<ZoneEntity>, List<Zone>> create(ZoneEntityDataMapper mapper) {
        return new ToZonesFunc(mapper);
    }

    @Override
    public List<Zone> call(List<ZoneEntity> zoneEntities) {
        // The output size always equals the input size; an empty input gives an empty list.
        List<Zone> zones = new ArrayList<>();
        for (ZoneEntity zoneEntity : zoneEntities) {
            zones.add(ZoneEntityDataMapper.toZone(zoneEntity));
        }
        return zones;
    }
}
