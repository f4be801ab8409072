/*
 * Renders one MapFragmentModel onto a MapFragmentView in three independent steps: bottom sheet and
 * zone for the selection state, the total-vehicles display, then zone details. Queue numbers go
 * through the captured presenter's showQueueNumber, which checks them against the shown zone.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.ZoneStatistics;
import com.landavik.driver.interactor.map.MapFragmentModel;
import com.landavik.driver.presentation.mvp.view.MapFragmentView;

import rx.functions.Action1;

final class MapFragmentPresenter$$Lambda$6 implements Action1 {
    private final MapFragmentPresenter presenter;
    private final MapFragmentModel model;

    private MapFragmentPresenter$$Lambda$6(MapFragmentPresenter mapFragmentPresenter, MapFragmentModel mapFragmentModel) {
        this.presenter = mapFragmentPresenter;
        this.model = mapFragmentModel;
    }

    public static Action1 create(MapFragmentPresenter mapFragmentPresenter, MapFragmentModel mapFragmentModel) {
        return new MapFragmentPresenter$$Lambda$6(mapFragmentPresenter, mapFragmentModel);
    }

    @Override
    public final void call(Object obj) {
        MapFragmentView view = (MapFragmentView) obj;
        // Renders the view for whichever zones the model currently holds
        if (this.model.isNoZoneSelected()) {
            view.hideBottomSheet();
        } else if (this.model.hasSelectedZone()) {
            view.showBottomSheet();
            view.showSelectedZone(this.model.getSelectedZone());
            // Checked before the active zone, so when both exist only the selected zone and its
            // queue number are shown.
            this.presenter.showQueueNumber(this.model.getQueueNumber(), this.model.getSelectedZone());
        } else {
            if (!this.model.hasActiveZone()) {
                // Throwing here skips the vehicle and detail steps below; the message carries the
                // model's string form.
                throw new IllegalStateException("Unknown zone combination, " + this.model);
            }
            view.showActiveZone(this.model.getActiveZone());
            view.showBottomSheet();
            view.hideCloseZoneButton();
            this.presenter.showQueueNumber(this.model.getQueueNumber(), this.model.getActiveZone());
        }
        // Totals are cleared only when both zones have ZoneStatistics.EMPTY statistics; both
        // getters must return non-null zones, even for a zone that is unset.
        if (this.model.getActiveZone().getZoneStatistics().equals(ZoneStatistics.EMPTY)
                && this.model.getSelectedZone().getZoneStatistics().equals(ZoneStatistics.EMPTY)) {
            view.clearTotalVehicles();
        } else {
            view.showTotalVehicles();
        }
        // Runs in every zone case and depends only on the model's flag.
        if (this.model.isZoneDetailsEnabled()) {
            view.showZoneDetails();
        } else {
            view.hideZoneDetails();
        }
    }
}
