/*
 * Forwards each emitted properties list to the attached shift-information view through
 * showProperties, and skips it when no view is attached. The list is a raw type and is passed
 * through unchanged, so its element types are not checked here.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;

import java.util.List;

import rx.functions.Action1;

public final class ShiftInformationUpdateAction implements Action1<List> {

    private final ShiftInformationPresenter presenter;

    private ShiftInformationUpdateAction(ShiftInformationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List> create(ShiftInformationPresenter presenter) {
        return new ShiftInformationUpdateAction(presenter);
    }

    @Override
    public void call(List properties) {
        OptionalHelpers.ifPresent(presenter.view, shiftInformationActivityView -> shiftInformationActivityView.showProperties(properties));
    }
}
