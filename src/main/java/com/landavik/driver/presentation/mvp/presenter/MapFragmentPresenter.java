/*
 * Holds the map presenter's state, an optional view and the latest MapFragmentModel, beside an
 * interactor, schedulers and a CompositeSubscription. Its companion action classes read view and
 * write model through these public fields.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.MapFragmentModel;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.view.MapFragmentView;
import com.google.common.base.Optional;

import rx.subscriptions.CompositeSubscription;

public class MapFragmentPresenter {

    public final MapFragmentInteractor interactor;
    public final SchedulersAdapter schedulers;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public Optional<MapFragmentView> view = Optional.absent();
    /**
     * Starts as MapFragmentModel.EMPTY rather than null and is replaced by each model
     * MapFragmentPresenter$$Lambda$1 handles.
     */
    public MapFragmentModel model = MapFragmentModel.EMPTY;

    MapFragmentPresenter(MapFragmentInteractor interactor, SchedulersAdapter schedulers) {
        this.interactor = interactor;
        this.schedulers = schedulers;
    }

    /**
     * Defers to MapFragmentPresenter$$Lambda$7, run only when a view is held, which decides
     * whether the number is shown.
     */
    final void showQueueNumber(QueueNumber queueNumber, Zone zone) {
        OptionalHelpers.ifPresent(view, MapFragmentPresenter$$Lambda$7.create(queueNumber, zone));
    }

}
