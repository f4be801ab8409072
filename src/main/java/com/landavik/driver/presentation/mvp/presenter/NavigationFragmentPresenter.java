package com.landavik.driver.presentation.mvp.presenter;

import android.net.Uri;
import android.os.RemoteException;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderState;
import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor$$Lambda$4;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor$$Lambda$5;
import com.landavik.driver.interactor.navigation.NavigationFragmentModel;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe$$Lambda$1;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe$$Lambda$2;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe$$Lambda$3;
import com.landavik.driver.presentation.mvp.view.NavigationFragmentView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.common.base.Optional;
import com.google.maps.android.SphericalUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.Exceptions;

import timber.log.Timber;

/**
 * Coordinates the navigation screen. Each model update sets the top bar tabs, then starts or stops
 * navigation according to the order state. At most one location subscription is live at a time.
 */
@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions", "Guava"})
public class NavigationFragmentPresenter {
  public final NavigationFragmentInteractor interactor;
  public final NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter;
  public final NavigationFragmentOrderTopBarPresenter topBarPresenter;
  final NavigationMapsFragmentPresenter mapsPresenter;
  public final SchedulersAdapter schedulers;
  // Absent until a view is attached; view calls are skipped while it is absent.
  public Optional<NavigationFragmentView> view = Optional.absent();
  NavigationFragmentModel model;
  public Subscription modelSubscription;
  Subscription locationSubscription;

  NavigationFragmentPresenter(final NavigationFragmentInteractor interactor, final NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter, final NavigationFragmentOrderTopBarPresenter topBarPresenter, final NavigationMapsFragmentPresenter mapsPresenter, final SchedulersAdapter schedulers) {
    this.interactor = interactor;
    this.bottomSheetPresenter = bottomSheetPresenter;

    this.topBarPresenter = topBarPresenter;
    // Switching tabs redraws the street view and the route for the newly selected tab. This
    // assignment replaces any listener already set on the top bar presenter.
    this.topBarPresenter.tabClickListener = () -> {
      updateStreetView();
      updateMapRoute();
    };

    this.mapsPresenter = mapsPresenter;

    this.schedulers = schedulers;
  }

  // Draws the pickup route for the first tab and the destination route otherwise. model must have
  // been set by onModelUpdated before this runs.
  final void updateMapRoute() {
    if (topBarPresenter.isFirstTabSelected()) {
      mapsPresenter.drawRoute(model.getPickupRoute());
    } else {
      mapsPresenter.drawRoute(model.getDestinationRoute());
    }
  }

  // Either subscription may still be null if it was never started. The fields keep their values
  // after unsubscribing.
  public final void unsubscribeAll() {
    if (modelSubscription != null) {
      modelSubscription.unsubscribe();
    }

    if (locationSubscription != null) {
      locationSubscription.unsubscribe();
    }
  }

  // Fills the bottom sheet for the selected tab. Label, target and route follow the tab, but the
  // address shown is always the pickup address.
  @SuppressWarnings("NullableProblems")
  final void updateStreetView() {
    final NavigationFragmentOrderBottomSheetPresenter bottomSheet = this.bottomSheetPresenter;
    final NavigationFragmentModel model = this.model;
    final String label = topBarPresenter.isFirstTabSelected() ? model.pickupLabel : model.destinationLabel;
    final String address = model.pickupAddress;
    final String orderNumber = model.orderNumber;
    final Coordinate target = topBarPresenter.isFirstTabSelected() ? model.pickupCoordinate : model.destinationCoordinate;
    final Coordinate driver;

    // The driver point is the last point of the selected route. An empty route gives (0, 0), and
    // the heading and location are then computed from that point.
    if (topBarPresenter.isFirstTabSelected()) {
      final List<Coordinate> route = model.getPickupRoute();
      final int last = route.size() - 1;
      driver = last >= 0 ? route.get(last) : Coordinate.of(0, 0);
    } else {
      final List<Coordinate> route = model.getDestinationRoute();
      final int last = route.size() - 1;
      driver = last >= 0 ? route.get(last) : Coordinate.of(0, 0);
    }

    bottomSheet.pickupAddress = address;
    bottomSheet.targetCoordinate = target;
    bottomSheet.label = label;
    bottomSheet.view.showLabel(label);
    bottomSheet.view.showOrderNumber(orderNumber);

    // heading goes into the image URL with two decimals, e.g. 12.3456 becomes 12.35.
    final float heading = (float) SphericalUtil.a(new LatLng(driver.latitude(), driver.longitude()), new LatLng(target.latitude(), target.longitude()));
    final GoogleMapsHelper mapsHelper = bottomSheet.mapsHelper;
    // Locale.US keeps '.' as the decimal separator whatever the device locale, so a location such
    // as 59.329323,18.068581 stays parseable. The image is square, imageSize on both sides, and
    // the location has six decimals.
    final Uri streetViewUri = Uri.parse(String.format(Locale.US,
        "https://maps.googleapis.com/maps/api/streetview?size=%dx%d&location=%.6f,%.6f&heading=%.2f&key=%s",
        Integer.valueOf(mapsHelper.imageSize), Integer.valueOf(mapsHelper.imageSize), Double.valueOf(driver.latitude()),
        Double.valueOf(driver.longitude()), Float.valueOf(heading), mapsHelper.apiKey));

    final StreetViewProbe probe = bottomSheet.streetViewProbe;
    // "%f" also gives six decimals. The probe uses a fixed 300x300 size, independent of imageSize.
    final String location = String.format(Locale.US, "%f,%f", Double.valueOf(driver.latitude()), Double.valueOf(driver.longitude()));
    final HttpUrl.Builder builder = new HttpUrl.Builder().a("https").b("maps.googleapis.com");
    // Appends the path one segment at a time
    int pos = 0;
    do {
      // For "maps/api/streetview" (length 19) the ends are 4, 8 and 19, giving "maps", "api" and
      // "streetview". The fourth argument is true for the first two and false for the last. pos
      // then reaches 20 and the loop stops.
      final int end = Util.delimiterOffset("maps/api/streetview", pos, "maps/api/streetview".length(), "/\\");
      builder.push("maps/api/streetview", pos, end, end < "maps/api/streetview".length(), false);
      pos = end + 1;
    } while (pos <= "maps/api/streetview".length());
    final HttpUrl probeUrl = builder.a("size", "300x300").a("location", location).build();

    // The probe request runs on the background scheduler and its result arrives on the main
    // thread; the success handler also receives streetViewUri. This subscription is not stored, so
    // unsubscribeAll does not cancel it.
    Observable.defer(StreetViewProbe$$Lambda$1.create(probe, probe.requestBuilder.url(probeUrl).build()))
        .map(StreetViewProbe$$Lambda$2.create(probe))
        .map(StreetViewProbe$$Lambda$3.create(probe))
        .subscribeOn(bottomSheet.schedulers.background())
        .observeOn(bottomSheet.schedulers.mainThread())
        .subscribe(NavigationFragmentOrderBottomSheetPresenter$$Lambda$1.create(bottomSheet, streetViewUri),
            NavigationFragmentOrderBottomSheetPresenter$$Lambda$2.create(bottomSheet));

    // A null or empty pickup address hides the address row.
    if (Nullability.isNullOrEmpty(address)) {
      bottomSheet.view.hidePickupAddress();
    } else {
      bottomSheet.view.showPickupAddress();
    }
  }

  // Clears both stored routes to RouteEntity.EMPTY and resets the map, the camera and the bottom
  // sheet. Only the location subscription ends here; model updates keep arriving, so a later
  // active state starts navigation again.
  public final void stopNavigation() {
    final NavigationFragmentInteractor interactor = this.interactor;
    interactor.routeStore.setPickupRoute(RouteEntity.EMPTY);
    interactor.routeStore.setDestinationRoute(RouteEntity.EMPTY);

    final NavigationMapsFragmentPresenter mapsPresenter = this.mapsPresenter;
    // Set before the map is touched, so the flag is already on if a map call below throws.
    mapsPresenter.navigationStopped = true;
    final GoogleMapViewModel mapViewModel = mapsPresenter.mapViewModel;
    if (mapViewModel.map != null) {
      final GoogleMap map = mapViewModel.map;
      // RemoteException is checked, so it is rethrown wrapped in the unchecked
      // RuntimeRemoteException.
      try {
        map.a.e();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
    final GoogleMapViewModel currentMapViewModel = mapsPresenter.mapViewModel;
    if (currentMapViewModel.map != null) {
      currentMapViewModel.map.setMapType(0);
    }
    mapsPresenter.mapViewModel.moveCamera(mapsPresenter.cameraProvider.defaultCamera());

    final NavigationFragmentOrderBottomSheetPresenter bottomSheet = this.bottomSheetPresenter;
    bottomSheet.view.reset();
    bottomSheet.view.hide();

    if (locationSubscription != null) {
      locationSubscription.unsubscribe();
    }
  }

  // Applies a new model. presenter.model is stored first because updateStreetView and
  // updateMapRoute read it. The tab switch must run before the navigation switch, since those two
  // calls read the selected tab.
  static void onModelUpdated(NavigationFragmentPresenter presenter, NavigationFragmentModel model) {
    presenter.model = model;
    final NavigationFragmentOrderTopBarPresenter topBar = presenter.topBarPresenter;
    final OrderState state = model.state;
    final String pickupLabel = model.pickupLabel;
    final String destinationLabel = model.destinationLabel;
    switch (state) {
      case ACCEPTED:
      case EN_ROUTE:
      case DISPATCHED:
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$1.getInstance());
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$2.getInstance());
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$3.getInstance());
        // Only pick the first tab when no tab has been chosen yet
        if (topBar.selectedTab == 0) {
          topBar.selectFirstTab();
        }
        topBar.setTabTitles(pickupLabel, destinationLabel);
        break;
      case WITH_CUSTOMER:
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$4.getInstance());
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$5.getInstance());
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentOrderTopBarPresenter$$Lambda$6.getInstance());
        // While the customer is on board, the second tab is always selected, whatever the driver
        // picked.
        topBar.selectSecondTab();
        topBar.setTabTitles(pickupLabel, destinationLabel);
        break;
      case NO_SHOW:
      case CANCELLED:
      case REJECTED:
      case COMPLETED:
      case UNKNOWN:
        // Terminal states clear the tab choice, so the next active order starts on the first tab.
        topBar.selectedTab = 0;
        break;
      default:
        break;
    }

    switch (model.state) {
      case ACCEPTED:
      case EN_ROUTE:
      case DISPATCHED: {
        final Coordinate pickup = presenter.model.pickupCoordinate;
        // The previous stream is ended first so that only one location subscription is ever live.
        if (presenter.locationSubscription != null) {
          presenter.locationSubscription.unsubscribe();
        }
        final NavigationFragmentInteractor interactor = presenter.interactor;
        // Drops updates under backpressure and lets at most one through every 2 seconds. Each
        // update that passes goes to the interactor together with the pickup. Errors are rethrown.
        presenter.locationSubscription = interactor.locationSource.locationUpdates().onBackpressureDrop().throttleFirst(2L, TimeUnit.SECONDS)
            .doOnNext(NavigationFragmentInteractor$$Lambda$4.create(interactor, pickup)).toCompletable()
            .subscribeOn(presenter.schedulers.background()).observeOn(presenter.schedulers.mainThread())
            .subscribe(() -> Timber.b("Finished navigating to pickup %s", pickup),
                error -> Exceptions.propagate(error));
        presenter.mapsPresenter.startNavigation();
        OptionalHelpers.ifPresent(presenter.view, view -> ((NavigationFragmentView) view).showNavigation());
        presenter.updateStreetView();
        presenter.updateMapRoute();
        break;
      }
      case WITH_CUSTOMER: {
        final Coordinate destination = presenter.model.destinationCoordinate;
        if (presenter.locationSubscription != null) {
          presenter.locationSubscription.unsubscribe();
        }
        final NavigationFragmentInteractor interactor = presenter.interactor;
        // Same stream as for the pickup, aimed at the destination instead.
        presenter.locationSubscription = interactor.locationSource.locationUpdates().onBackpressureDrop().throttleFirst(2L, TimeUnit.SECONDS)
            .doOnNext(NavigationFragmentInteractor$$Lambda$5.create(interactor, destination)).toCompletable()
            .subscribeOn(presenter.schedulers.background()).observeOn(presenter.schedulers.mainThread())
            .subscribe(() -> Timber.b("Finished navigating to destination %s", destination),
                error -> Exceptions.propagate(error));
        presenter.mapsPresenter.startNavigation();
        OptionalHelpers.ifPresent(presenter.view, view -> ((NavigationFragmentView) view).showNavigation());
        presenter.updateStreetView();
        presenter.updateMapRoute();
        break;
      }
      case NO_SHOW:
      case CANCELLED:
      case REJECTED:
      case COMPLETED:
      case UNKNOWN:
        presenter.stopNavigation();
        break;
      // Any state not listed above throws here, whereas the tab switch ignores it.
      default:
        throw new RuntimeException(String.format(Locale.US, "Unhandled enum value: %s", model.state));
    }
  }
}
