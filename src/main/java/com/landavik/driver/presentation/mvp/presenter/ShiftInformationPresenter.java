/*
 * Holds the shift-information interactor, the schedulers adapter and an optional view that starts
 * absent. ShiftInformationUpdateAction pushes property lists into the view only once it is set, so
 * any lists that arrive earlier are not shown.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.view.ShiftInformationView;
import com.google.common.base.Optional;

public class ShiftInformationPresenter {

    public final ShiftInformationInteractor interactor;
    public final SchedulersAdapter schedulers;
    public Optional<ShiftInformationView> view;

    ShiftInformationPresenter(SchedulersAdapter schedulers, ShiftInformationInteractor interactor) {
        this.schedulers = schedulers;
        this.interactor = interactor;
        this.view = Optional.absent();
    }
}
