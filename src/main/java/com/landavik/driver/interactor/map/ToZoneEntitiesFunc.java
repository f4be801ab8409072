/*
 * Converts a list of domain zones into ZoneEntity objects through the static
 * ZoneEntityDataMapper.toZoneEntity, one per zone and in input order.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.ZoneEntity;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ToZoneEntitiesFunc implements Func1<List<Zone>, List<ZoneEntity>> {
    private final ZoneEntityDataMapper mapper;

    @Override
    public List<ZoneEntity> call(List<Zone> zones) {
        // A fresh list is built on each call, so callers may modify the result; an empty input
        // gives an empty list and a null input throws.
        List<ZoneEntity> entities = new ArrayList<>();
        for (Zone zone : zones) {
            entities.add(ZoneEntityDataMapper.toZoneEntity(zone));
        }
        return entities;
    }

    private ToZoneEntitiesFunc(ZoneEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1<List<Zone>, List<ZoneEntity>> create(ZoneEntityDataMapper mapper) {
        return new ToZoneEntitiesFunc(mapper);
    }
}
