/*
 * Applies each emitted NavigationModel to the presenter's map. It matches the my-location layer to
 * the permission flag, moves the camera when following is on, and redraws or removes the customer
 * start marker. The model is stored in presenter.model only after all of these map updates
 * succeed, and recenterOnLocation later reads it from there.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.interactor.navigation.NavigationModel;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.LatLngCoordinateTransformer;
import com.landavik.driver.portsandadapters.maps.OptionsFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import rx.functions.Action1;

public final class NavigationModelAction implements Action1<NavigationModel> {

    private final NavigationMapsFragmentPresenter presenter;

    private NavigationModelAction(NavigationMapsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<NavigationModel> create(NavigationMapsFragmentPresenter presenter) {
        return new NavigationModelAction(presenter);
    }

    @Override
    public void call(NavigationModel navigationModel) {
        final GoogleMapViewModel mapViewModel = presenter.mapViewModel;
        final boolean following = presenter.followingLocation;

        mapViewModel.setMyLocationEnabled(navigationModel.isLocationPermissionGranted());

        // When following is off, the camera is left where it is.
        if (following) {
            mapViewModel.moveCamera(navigationModel.getCurrentPosition());
        }

        Optional<Coordinate> customerPosition = navigationModel.getCustomerPosition();
        if (customerPosition.isPresent()) {
            Coordinate coordinate = customerPosition.get();
            // The previous start marker is removed first, so each model leaves at most one start
            // marker on the map.
            GoogleMapViewModel.removeMarker(mapViewModel.startMarker);
            OptionsFactory optionsFactory = mapViewModel.optionsFactory;
            LatLng position = LatLngCoordinateTransformer.toLatLng(coordinate);
            MarkerOptions options = new MarkerOptions().position(position);
            options.title(optionsFactory.title);
            options.icon(BitmapDescriptorFactory.fromResource(optionsFactory.startIcon.resourceId));
            // Throws NullPointerException if the map is not set yet. presenter.model then keeps
            // the previous model.
            mapViewModel.startMarker = Preconditions.checkNotNull(mapViewModel.map).addMarker(options);
        } else {
            // An absent customer position clears any marker left by an earlier model.
            GoogleMapViewModel.removeMarker(mapViewModel.startMarker);
        }
        // This is stored last, so recenterOnLocation reads a model only after its markers were
        // applied.
        presenter.model = navigationModel;
    }
}
