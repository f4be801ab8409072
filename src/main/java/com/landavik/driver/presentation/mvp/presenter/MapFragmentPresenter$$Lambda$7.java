package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.QueueNumber;
import com.landavik.driver.presentation.mvp.view.MapFragmentView;

import rx.functions.Action1;

final class MapFragmentPresenter$$Lambda$7 implements Action1 {
    private final QueueNumber queueNumber;
    private final Zone zone;

    private MapFragmentPresenter$$Lambda$7(QueueNumber queueNumber, Zone zone) {
        this.queueNumber = queueNumber;
        this.zone = zone;
    }

    public static Action1 create(QueueNumber queueNumber, Zone zone) {
        return new MapFragmentPresenter$$Lambda$7(queueNumber, zone);
    }

    @Override
    public final void call(Object obj) {
        MapFragmentView view = (MapFragmentView) obj;
        // Shows the number only when the queue number belongs to this zone and is positive. For
        // example, zone id 5 with number 3 gives showQueueNumber(3), while number 0 or another
        // zone's id hides the queue number.
        if (this.queueNumber.getZoneId() == this.zone.getId() && this.queueNumber.getValue() > 0) {
            view.showQueueNumber(this.queueNumber.getValue());
        } else {
            view.hideQueueNumber();
        }
    }
}
