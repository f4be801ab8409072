package com.landavik.driver.services;

import com.landavik.driver.domain.Zone;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Stateless, so one shared instance serves every subscriber. It logs each zone through Timber.d.
 */
final class LogActiveZoneAction implements Action1<Zone> {
    private static final LogActiveZoneAction INSTANCE = new LogActiveZoneAction();

    private LogActiveZoneAction() {
    }

    static Action1<Zone> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Zone zone) {
        Timber.d("Rx: Active zone: %s", zone);
    }
}
