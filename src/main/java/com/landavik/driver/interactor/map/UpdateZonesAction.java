/*
 * An Action1 that hands each zone entity list it receives straight to ZoneRepository.updateZones,
 * so a stream step can reach the repository without the caller holding it.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.entities.ZoneEntity;
import com.landavik.driver.repositories.ZoneRepository;

import java.util.List;

import rx.functions.Action1;

public final class UpdateZonesAction implements Action1<List<ZoneEntity>> {
    private final ZoneRepository repository;

    private UpdateZonesAction(ZoneRepository repository) {
        this.repository = repository;
    }

    public static Action1<List<ZoneEntity>> create(ZoneRepository repository) {
        return new UpdateZonesAction(repository);
    }

    @Override
    public void call(List<ZoneEntity> entities) {
        this.repository.updateZones(entities);
    }
}
