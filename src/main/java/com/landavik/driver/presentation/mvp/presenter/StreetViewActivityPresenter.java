/*
 * Only holds the StreetViewViewModel it is given, exposed as a final field so callers can use it
 * directly.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.portsandadapters.maps.StreetViewViewModel;

public class StreetViewActivityPresenter {

    public final StreetViewViewModel viewModel;

    public StreetViewActivityPresenter(final StreetViewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
