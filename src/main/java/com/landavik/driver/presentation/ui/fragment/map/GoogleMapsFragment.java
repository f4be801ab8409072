/*
 * Shows the Google map on the map screen and serves as the presenter's view for markers and the
 * many-vehicles warning. onResume takes the presenter, analytics and marker icon from the parent
 * MapFragment's component, registers itself with the presenter and asks for the map. onMapReady
 * then hands the map to the presenter's view model, applies the stored model, subscribes to model
 * updates on the main thread and starts a one-off zone fetch whose mapped result goes to the zone
 * repository. onPause cancels the model subscription, detaches the presenter's map listeners and
 * drops the injected objects, so those fields are set only from onResume to onPause.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.map.ToZoneEntitiesFunc;
import com.landavik.driver.interactor.map.UpdateZonesAction;
import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.MapClickListener;
import com.landavik.driver.portsandadapters.maps.VisibleRegionListener;
import com.landavik.driver.portsandadapters.maps.ZoneClickListener;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$10;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$13;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$14;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$5;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$6;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$7;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$8;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter$$Lambda$9;
import com.landavik.driver.presentation.mvp.view.GoogleMapsFragmentView;
import com.landavik.driver.release.R;
import com.landavik.driver.repositories.ZoneRepository;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

import rx.Completable;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onResume delivers the map to
 * onMapReady.
 */
public class GoogleMapsFragment extends SupportMapFragment implements GoogleMapsFragmentView, OnMapReadyCallback {

    /**
     * presenter, bitmapDescriptorAdapter and analytics are filled by
     * GoogleMapsFragment_MembersInjector when onResume injects, and are set to null again in
     * onPause.
     */
    protected GoogleMapsFragmentPresenter presenter;
    BitmapDescriptorAdapter bitmapDescriptorAdapter;
    protected Answers analytics;

    /**
     * Created in onCreateView only when a container is given, and set to null in onDestroyView.
     */
    private Snackbar snackbar;
    /**
     * Set by onMapReady and cleared in onDestroyView; addMarker draws on it.
     */
    private GoogleMap googleMap;
    /**
     * Holds the model-update subscription started in onMapReady; it is unsubscribed in onPause and
     * again before each new onMapReady subscribes.
     */
    private Subscription subscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the Maps classes so that BitmapDescriptorFactory, used by addMarker, can
        // build icons.
        MapsInitializer.initialize(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The map view from SupportMapFragment is wrapped in a FrameLayout from base_frame_layout;
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        final FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.base_frame_layout, container, false);
        layout.addView(view);

        if (container != null) {
            // LENGTH_INDEFINITE keeps the warning up until showManyVehiclesWarning(false)
            // dismisses it.
            snackbar = Snackbar.make(container, R.string.many_vehicles_in_view, Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundResource(R.color.color_many_vehicles_in_view_popup_background);
            TextView mainTextView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
            mainTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_many_vehicles_in_view_popup_text));
            // Anchors the snackbar to the view with id currentZone; the cast requires the
            // snackbar's layout params to be CoordinatorLayout params.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
            params.setAnchorId(R.id.currentZone);
        }

        return layout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Injection comes from the MapFragment's component. checkNotNull throws while that
        // component is null, which it is before MapFragment builds it and after MapFragment's onPause().
        Preconditions.checkNotNull(((MapFragment) getParentFragment()).component).inject(this);
        
        // Registers this fragment as the presenter's view before the map is requested.
        presenter.view = Optional.of(this);
        // The map arrives later through onMapReady, which can run after onPause has already set
        // presenter to null.
        getMapAsync(this);
        // The Zoom action is cleared again in onPause(), so the snackbar does not keep a lambda bound to
        // this fragment.
        snackbar.setAction("Zoom", view -> moveCameraToCurrentPosition());

        // The content view is logged under the runtime class's simple name, so a subclass logs its
        // own name.
        final String name = getClass().getSimpleName();
        final ContentViewEvent event = new ContentViewEvent().putContentId(name).putContentName(name).putContentType("view");
        analytics.logContentView(event);
    }

    /**
     * Moves the camera to the model's current position; it reads presenter, so it only works while
     * presenter is set.
     */
    void moveCameraToCurrentPosition() {
        presenter.viewModel.moveCamera(presenter.model.getCurrentPosition());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nulling after unsubscribing lets onMapReady and the next onPause see that no model
        // subscription is live.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        snackbar.setAction("Zoom", null);

        // Unregister the presenter's listeners from the map
        final GoogleMapDelegatingMultiListener multiListener = presenter.multiListener;
        final VisibleRegionListener visibleRegionListener = GoogleMapsFragmentPresenter$$Lambda$8.create(presenter);
        multiListener.visibleRegionListeners.remove(visibleRegionListener.hashCode());
        final ZoneClickListener zoneClickListener = GoogleMapsFragmentPresenter$$Lambda$9.create(presenter);
        multiListener.zoneClickListeners.remove(zoneClickListener.hashCode());
        final MapClickListener mapClickListener = presenter.mapClickListener;
        multiListener.mapClickListeners.remove(mapClickListener.hashCode());
        multiListener.removeMyLocationClickListener(GoogleMapsFragmentPresenter$$Lambda$10.create(presenter));
        presenter.viewModel.clearListener(presenter.multiListener);

        // The next onResume injects fresh instances; while presenter is null, a late onMapReady
        // skips all setup.
        presenter = null;
        bitmapDescriptorAdapter = null;
        analytics = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released later than presenter. After this, addMarker and showManyVehiclesWarning throw
        // NullPointerException.
        snackbar = null;
        // With googleMap cleared as well, markers can only be added again after a new onMapReady.
        googleMap = null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map is kept even when presenter is null, so it is there for addMarker.
        this.googleMap = googleMap;
        // A previous model subscription is cancelled first, so repeated map callbacks do not stack
        // subscriptions.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        if (presenter != null) {
            // The map is given to the view model before the stored model is applied, so the
            // current state is drawn before any update from observeModel arrives.
            presenter.viewModel.setMap(googleMap);
            presenter.applyModel(presenter.model);

            final CompositeSubscription presenterSubscription = new CompositeSubscription();
            // Updates go, on the main thread, to a handler bound to presenter; the error and
            // completion handlers take no presenter.
            presenterSubscription.add(presenter.interactor.observeModel()
                    .observeOn(presenter.schedulers.mainThread())
                    .subscribe(GoogleMapsFragmentPresenter$$Lambda$5.create(presenter),
                            GoogleMapsFragmentPresenter$$Lambda$6.getInstance(),
                            GoogleMapsFragmentPresenter$$Lambda$7.getInstance()));
            subscription = presenterSubscription;

            // Fetch the zones, map them and hand them to the repository
            final MapFragmentInteractor interactor = presenter.interactor;
            final ZoneInteractor zoneInteractor = interactor.zoneInteractor;
            // getZones emits the zone list once; ToZoneEntitiesFunc then maps it with the
            // interactor's ZoneEntityDataMapper.
            final Single<List<Zone>> zones = zoneInteractor.clientApi.getZones();
            final ZoneEntityDataMapper dataMapper = zoneInteractor.zoneEntityMapper;
            final Single mappedZones = zones.map(ToZoneEntitiesFunc.create(dataMapper));
            final ZoneRepository zoneRepository = zoneInteractor.zoneRepository;
            // Fetching, mapping and the repository write in doOnSuccess all run on the background
            // scheduler. Only the result is delivered on the main thread. This call is not kept in
            // subscription, so onPause() does not cancel it.
            Completable.fromSingle(mappedZones.doOnSuccess(UpdateZonesAction.create(zoneRepository))
                    .subscribeOn(zoneInteractor.schedulers.io()))
                    .observeOn(interactor.schedulers.mainThread())
                    .subscribe(
                            GoogleMapsFragmentPresenter$$Lambda$13.getInstance(),
                            GoogleMapsFragmentPresenter$$Lambda$14.getInstance());
        }
    }

    @Override
    public final Marker addMarker(LatLng latLng, String title) {
        // Builds a marker at latLng with the given title and the adapter's icon resource, and
        // returns the Marker that the map creates.
        final MarkerOptions options = new MarkerOptions()
                .position(latLng);
        // Needs bitmapDescriptorAdapter, which is only set between injection and onPause(), and
        // googleMap, which is only set after onMapReady.
        options.title(title);
        options.icon(BitmapDescriptorFactory.fromResource(bitmapDescriptorAdapter.resourceId));
        return googleMap.addMarker(options);
    }

    @Override
    public final void showManyVehiclesWarning(boolean shown) {
        // true shows the indefinite snackbar and false dismisses it; either works only while
        // snackbar is set.
        if (shown) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }
    }
}
