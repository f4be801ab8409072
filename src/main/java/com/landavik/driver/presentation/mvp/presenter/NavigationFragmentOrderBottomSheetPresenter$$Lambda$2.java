package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

/**
 * Ignores the emitted value and always hides the street view preview. The presenter's view must
 * already be set.
 */
final class NavigationFragmentOrderBottomSheetPresenter$$Lambda$2 implements Action1 {
    private final NavigationFragmentOrderBottomSheetPresenter presenter;

    private NavigationFragmentOrderBottomSheetPresenter$$Lambda$2(NavigationFragmentOrderBottomSheetPresenter navigationFragmentOrderBottomSheetPresenter) {
        this.presenter = navigationFragmentOrderBottomSheetPresenter;
    }

    public static Action1 create(NavigationFragmentOrderBottomSheetPresenter navigationFragmentOrderBottomSheetPresenter) {
        return new NavigationFragmentOrderBottomSheetPresenter$$Lambda$2(navigationFragmentOrderBottomSheetPresenter);
    }

    @Override
    public final void call(Object obj) {
        this.presenter.view.hideStreetViewPreview();
    }
}
