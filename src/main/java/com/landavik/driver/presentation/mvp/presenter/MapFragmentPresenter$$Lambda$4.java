/*
 * No-op Action0: call does nothing, and create returns one shared static instance for use where an
 * action is required.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action0;

public final class MapFragmentPresenter$$Lambda$4 implements Action0 {
    private static final MapFragmentPresenter$$Lambda$4 instance = new MapFragmentPresenter$$Lambda$4();

    private MapFragmentPresenter$$Lambda$4() {
    }

    public static Action0 create() {
        return instance;
    }

    @Override
    public final void call() {
    }
}
