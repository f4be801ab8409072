package com.landavik.driver.presentation.mvp.presenter;

import android.net.Uri;

import rx.functions.Action1;

final class NavigationFragmentOrderBottomSheetPresenter$$Lambda$1 implements Action1 {
    private final NavigationFragmentOrderBottomSheetPresenter presenter;
    private final Uri uri;

    private NavigationFragmentOrderBottomSheetPresenter$$Lambda$1(NavigationFragmentOrderBottomSheetPresenter navigationFragmentOrderBottomSheetPresenter, Uri uri) {
        this.presenter = navigationFragmentOrderBottomSheetPresenter;
        this.uri = uri;
    }

    public static Action1 create(NavigationFragmentOrderBottomSheetPresenter navigationFragmentOrderBottomSheetPresenter, Uri uri) {
        return new NavigationFragmentOrderBottomSheetPresenter$$Lambda$1(navigationFragmentOrderBottomSheetPresenter, uri);
    }

    @Override
    public final void call(Object obj) {
        // Unboxes the emitted Boolean, so a null value throws. True shows the captured uri as the
        // street view preview; false hides the preview.
        if ((Boolean) obj) {
            this.presenter.view.showStreetViewPreview(this.uri);
        } else {
            this.presenter.view.hideStreetViewPreview();
        }
    }
}
