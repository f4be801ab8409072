/*
 * Keeps the map screen's state and draws on a GoogleMapViewModel: the latest NavigationModel,
 * whether the camera follows the current position, and Rx subscriptions. The constructor installs
 * recenterOnLocation as the my-location click listener, and disableFollowing turns following off.
 * drawRoute redraws the route line and its end marker and, when following is off, fits the camera
 * to the whole route. The model field is replaced from outside, for example by
 * NavigationModelAction after it has updated the markers.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.interactor.navigation.NavigationModel;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.LatLngCoordinateTransformer;
import com.landavik.driver.portsandadapters.maps.MyLocationClickListener;
import com.landavik.driver.portsandadapters.maps.OptionsFactory;
import com.landavik.driver.presentation.mvp.view.NavigationMapsFragmentView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class NavigationMapsFragmentPresenter {

    public final GoogleMapDelegatingMultiListener multiListener;

    public final SchedulersAdapter schedulers;

    public final GoogleMapViewModel mapViewModel;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final NavigationUseCases useCases;

    /**
     * Placeholder until NavigationModelAction stores the first emitted model.
     */
    public NavigationModel model = NavigationModel.create(Optional.absent(), false, null);

    /**
     * Starts true and is cleared only by disableFollowing. While it is true, NavigationModelAction
     * moves the camera on every model and drawRoute skips fitting the bounds.
     */
    public boolean followingLocation = true;

    public MyLocationClickListener locationClickListener;


    NavigationMapsFragmentPresenter(NavigationUseCases useCases,
                                    GoogleMapViewModel mapViewModel,
                                    GoogleMapDelegatingMultiListener multiListener,
                                    SchedulersAdapter schedulers) {
        this.useCases = useCases;
        this.mapViewModel = mapViewModel;
        this.multiListener = multiListener;
        this.locationClickListener = this::recenterOnLocation;
        this.schedulers = schedulers;

    }

    /**
     * Turns following back on and centres at once on the stored model's current position, without
     * waiting for the next model. The constructor also installs this as the my-location click
     * listener.
     */
    final boolean recenterOnLocation() {
        followingLocation = true;
        mapViewModel.moveCamera(model.getCurrentPosition());
        return true;
    }

    public static void requestMap(NavigationMapsFragmentView fragmentView) {
        fragmentView.refreshMap();
    }

    public final void setMap(GoogleMap map) {
        mapViewModel.setMap(map);
    }

    /**
     * Does nothing for an empty list. Route drawing is skipped while the map is unset, but the
     * bounds fit below still runs when following is off. For coordinates A, B, C the polyline
     * passes through all three and the end marker sits on C.
     */
    final void drawRoute(List<Coordinate> coordinates) {
        if (coordinates.size() != 0) {
            GoogleMapViewModel viewModel = mapViewModel;
            Preconditions.checkArgument(coordinates.size() > 0);
            if (viewModel.map != null) {
                // Replace the previous route line and its end marker
                if (viewModel.polyline != null) {
                    viewModel.polyline.remove();
                }
                List<LatLng> route = LatLngCoordinateTransformer.toLatLngList(coordinates);
                viewModel.polyline = Preconditions.checkNotNull(viewModel.map)
                        .addPolyline(OptionsFactory.createPolylineOptions(route));
                LatLng routeEnd = route.get(route.size() - 1);
                // The old end marker is removed before the new one is added, so redraws do not
                // pile up markers.
                GoogleMapViewModel.removeMarker(viewModel.endMarker);
                OptionsFactory optionsFactory = viewModel.optionsFactory;
                MarkerOptions options = new MarkerOptions().position(routeEnd);
                options.icon(BitmapDescriptorFactory.fromResource(optionsFactory.endIcon.resourceId));
                viewModel.endMarker = Preconditions.checkNotNull(viewModel.map).addMarker(options);
            }
            // Show the whole route when the camera is not following the location
            if (!followingLocation) {
                Preconditions.checkArgument(coordinates.size() > 0);
                mapViewModel.fitBounds(LatLngCoordinateTransformer.toLatLngList(coordinates));
            }
        }
    }

    /**
     * Stops NavigationModelAction from moving the camera and makes drawRoute fit the whole route.
     * The 120-pixel top padding is applied only when a map is set, and recenterOnLocation does not
     * remove it.
     */
    public final void disableFollowing() {
        followingLocation = false;
        GoogleMapViewModel viewModel = mapViewModel;
        if (viewModel.map != null) {
            viewModel.map.setPadding(0, 120, 0, 0);
        }
    }
}
