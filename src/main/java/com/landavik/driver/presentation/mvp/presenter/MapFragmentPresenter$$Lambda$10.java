/*
 * Shared stateless action that clears the zone display on the MapFragmentView it is given;
 * MapFragmentPresenter$$Lambda$3 applies it to the presenter's view.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.presentation.mvp.view.MapFragmentView;

import rx.functions.Action1;

final class MapFragmentPresenter$$Lambda$10 implements Action1 {
    private static final MapFragmentPresenter$$Lambda$10 instance = new MapFragmentPresenter$$Lambda$10();

    private MapFragmentPresenter$$Lambda$10() {
    }

    /**
     * Every call returns the one static instance, as the action captures nothing.
     */
    public static Action1 create() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        MapFragmentView view = (MapFragmentView) obj;
        // Resets both zones to the empty zone
        view.showActiveZone(Zone.EMPTY);
        view.showSelectedZone(Zone.EMPTY);
    }
}
