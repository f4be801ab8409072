/*
 * Drives the navigation screen from a stream of order models. onModelUpdated stores each model and
 * sets the top bar tabs for the order state. For active orders it then restarts a throttled
 * location subscription that recomputes the pickup or destination route and refreshes the bottom
 * sheet and map route; for ended orders it stops navigation. The top bar listener set in the
 * constructor reruns the same two refreshes. Both refreshes read the model field, so a model must
 * be stored before they run.
 */
package com.landavik.driver.presentation.mvp.presenter;

import android.net.Uri;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderState;
import com.landavik.driver.entities.RouteEntity;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor;
import com.landavik.driver.interactor.navigation.PickupRouteChangedAction;
import com.landavik.driver.interactor.navigation.DestinationRouteChangedAction;
import com.landavik.driver.interactor.navigation.NavigationFragmentModel;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe;
import com.landavik.driver.portsandadapters.maps.StreetViewProbeFetch;
import com.landavik.driver.portsandadapters.maps.StreetViewProbeContentLength;
import com.landavik.driver.portsandadapters.maps.StreetViewProbeLengthFilter;
import com.landavik.driver.presentation.mvp.view.NavigationFragmentView;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.maps.android.SphericalUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import rx.Observable;
import rx.Subscription;
import rx.exceptions.Exceptions;

import timber.log.Timber;

@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions", "Guava"})
public class NavigationFragmentPresenter {
  public final NavigationFragmentInteractor interactor;
  public final NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter;
  public final NavigationFragmentOrderTopBarPresenter topBarPresenter;
  final NavigationMapsFragmentPresenter mapsPresenter;
  public final SchedulersAdapter schedulers;
  // Starts absent; calls on it go through OptionalHelpers.ifPresent, so they are skipped while no
  // view is set.
  public Optional<NavigationFragmentView> view = Optional.absent();
  // Null until the first onModelUpdated; updateMapRoute and updateStreetView dereference it.
  NavigationFragmentModel model;
  // This class never assigns it; only unsubscribeAll releases it, and stopNavigation leaves it
  // untouched.
  public Subscription modelSubscription;
  // Replaced on each active-order model, after the old subscription has been unsubscribed.
  Subscription locationSubscription;

  NavigationFragmentPresenter(final NavigationFragmentInteractor interactor, final NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter, final NavigationFragmentOrderTopBarPresenter topBarPresenter, final NavigationMapsFragmentPresenter mapsPresenter, final SchedulersAdapter schedulers) {
    this.interactor = interactor;
    this.bottomSheetPresenter = bottomSheetPresenter;

    this.topBarPresenter = topBarPresenter;
    // Runs the street view refresh before the route refresh, both against the stored model and the
    // tab selected at that moment.
    this.topBarPresenter.listener = () -> {
      updateStreetView();
      updateMapRoute();
    };

    this.mapsPresenter = mapsPresenter;

    this.schedulers = schedulers;
  }

  // The first tab shows the pickup route and any other tab shows the destination route.
  final void updateMapRoute() {
    if (topBarPresenter.isFirstTabSelected()) {
      mapsPresenter.drawRoute(model.getPickupRoute());
    } else {
      mapsPresenter.drawRoute(model.getDestinationRoute());
    }
  }

  // The null checks cover calls made before any subscription exists; the fields are not cleared
  // afterwards.
  public final void unsubscribeAll() {
    if (modelSubscription != null) {
      modelSubscription.unsubscribe();
    }

    if (locationSubscription != null) {
      locationSubscription.unsubscribe();
    }
  }

  // Fills the bottom sheet for the selected tab. Label, target and route follow the tab, but the
  // customer phone number is the same for both tabs.
  @SuppressWarnings("NullableProblems")
  final void updateStreetView() {
    final NavigationFragmentOrderBottomSheetPresenter bottomSheet = this.bottomSheetPresenter;
    final NavigationFragmentModel model = this.model;
    final String label = topBarPresenter.isFirstTabSelected() ? model.pickupAddress : model.destinationAddress;
    final String customerPhoneNr = model.customerPhoneNr;
    final String customerName = model.customerName;
    final Coordinate target = topBarPresenter.isFirstTabSelected() ? model.pickupCoordinate : model.destinationCoordinate;
    final Coordinate driver;

    // The driver point is the last coordinate of the tab's route. A 3-point route uses index 2,
    // while an empty route gives last = -1 and falls back to (0, 0).
    if (topBarPresenter.isFirstTabSelected()) {
      final List<Coordinate> route = model.getPickupRoute();
      final int last = route.size() - 1;
      driver = last >= 0 ? route.get(last) : Coordinate.create(0, 0);
    } else {
      final List<Coordinate> route = model.getDestinationRoute();
      final int last = route.size() - 1;
      driver = last >= 0 ? route.get(last) : Coordinate.create(0, 0);
    }

    bottomSheet.customerPhoneNr = customerPhoneNr;
    bottomSheet.coordinate = target;
    bottomSheet.label = label;
    bottomSheet.view.showTitle(label);
    bottomSheet.view.showCustomerName(customerName);

    // The heading is in degrees clockwise from north, from the driver point toward the target, in
    // the range -180 to 180; a target due east gives about 90.
    final float heading = (float) SphericalUtil.computeHeading(new LatLng(driver.latitude(), driver.longitude()), new LatLng(target.latitude(), target.longitude()));
    final GoogleMapsHelper mapsHelper = bottomSheet.mapsHelper;
    // Locale.US keeps a dot as the decimal separator. The image is square, the coordinates have
    // six decimals and the heading has two.
    final Uri streetViewUri = Uri.parse(String.format(Locale.US,
        "%smaps/api/streetview?size=%dx%d&location=%.6f,%.6f&heading=%.2f&key=%s",
        bottomSheet.streetViewBaseUrl, mapsHelper.imageSize, mapsHelper.imageSize, driver.latitude(),
        driver.longitude(), heading, mapsHelper.apiKey));

    final StreetViewProbe probe = bottomSheet.streetViewProbe;
    // The probe asks only for a fixed 300x300 image at the driver location, with no heading and no
    // key.
    final String location = String.format(Locale.US, "%f,%f", driver.latitude(), driver.longitude());
    // OkHttp's HttpUrl.parse returns null for a malformed URL, so streetViewBaseUrl must be a
    // valid http or https URL here.
    final HttpUrl.Builder builder = HttpUrl.parse(bottomSheet.streetViewBaseUrl).newBuilder();
    builder.addPathSegments("maps/api/streetview");
    final HttpUrl probeUrl = builder.addQueryParameter("size", "300x300").addQueryParameter("location", location).build();

    // defer runs the fetch only on subscription, on the io scheduler. The response is mapped to a
    // content length and then filtered. The outcome is delivered on the main thread to callbacks
    // bound to the bottom sheet, and the success callback also holds streetViewUri.
    Observable.defer(StreetViewProbeFetch.create(probe, probe.requestBuilder.url(probeUrl).build()))
        .map(StreetViewProbeContentLength.create(probe))
        .map(StreetViewProbeLengthFilter.create(probe))
        .subscribeOn(bottomSheet.schedulers.io())
        .observeOn(bottomSheet.schedulers.mainThread())
        .subscribe(NavigationFragmentOrderBottomSheetPresenter$$Lambda$1.create(bottomSheet, streetViewUri),
            NavigationFragmentOrderBottomSheetPresenter$$Lambda$2.create(bottomSheet));

    // A null or empty customer phone number hides the call button.
    if (Nullability.isNullOrEmpty(customerPhoneNr)) {
      bottomSheet.view.hideCallCustomerButton();
    } else {
      bottomSheet.view.showCallCustomerButton();
    }
  }

  // Resets to idle: both stored routes become empty, following is switched back on, the map is
  // cleared with zero padding and recentred on the current position, order panels and street view
  // are hidden, and location updates stop.
  public final void stopNavigation() {
    final NavigationFragmentInteractor interactor = this.interactor;
    interactor.routeRepository.setPickupRoute(RouteEntity.EMPTY);
    interactor.routeRepository.setDestinationRoute(RouteEntity.EMPTY);

    final NavigationMapsFragmentPresenter mapsPresenter = this.mapsPresenter;
    mapsPresenter.followingLocation = true;
    final GoogleMapViewModel mapViewModel = mapsPresenter.mapViewModel;
    // Both map calls are skipped while the map is null.
    if (mapViewModel.map != null) {
      mapViewModel.map.clear();
    }
    if (mapViewModel.map != null) {
      mapViewModel.map.setPadding(0, 0, 0, 0);
    }
    mapsPresenter.mapViewModel.moveCamera(mapsPresenter.model.getCurrentPosition());

    final NavigationFragmentOrderBottomSheetPresenter bottomSheet = this.bottomSheetPresenter;
    bottomSheet.view.hideStreetViewPreview();
    bottomSheet.view.hideOrderPanels();

    if (locationSubscription != null) {
      locationSubscription.unsubscribe();
    }
  }

  // Static entry point for the Action1 in NavigationFragmentPresenter$$Lambda$2. It stores the
  // model first and runs the tab switch before the navigation switch, because updateStreetView and
  // updateMapRoute read both the stored model and the selected tab.
  static void onModelUpdated(NavigationFragmentPresenter presenter, NavigationFragmentModel model) {
    presenter.model = model;
    final NavigationFragmentOrderTopBarPresenter topBar = presenter.topBarPresenter;
    final OrderState state = model.state;
    final String pickupLabel = model.pickupAddress;
    final String destinationLabel = model.destinationAddress;
    switch (state) {
      case ACCEPTED:
      case EN_ROUTE:
      case DISPATCHED:
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::showPickupTab);
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::showDestinationTab);
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::enablePickupTab);
        // Only pick the first tab when no tab has been chosen yet
        if (topBar.selectedTab == 0) {
          topBar.selectFirstTab();
        }
        topBar.updateTopBar(pickupLabel, destinationLabel);
        break;
      case WITH_CUSTOMER:
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::showPickupTab);
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::showDestinationTab);
        OptionalHelpers.ifPresent(topBar.view, NavigationFragmentView::disablePickupTab);
        // WITH_CUSTOMER always forces the second tab and disables the pickup tab, whatever was
        // selected before.
        topBar.selectSecondTab();
        topBar.updateTopBar(pickupLabel, destinationLabel);
        break;
      case NO_SHOW:
      case CANCELLED:
      case REJECTED:
      case COMPLETED:
      case UNKNOWN:
        // Resetting to 0 lets the next active order select the first tab again.
        topBar.selectedTab = 0;
        break;
      // Other states change nothing here; the second switch throws for them.
      default:
        break;
    }

    switch (model.state) {
      case ACCEPTED:
      case EN_ROUTE:
      case DISPATCHED: {
        final Coordinate pickup = presenter.model.pickupCoordinate;
        // Dropping the old stream first keeps a single location subscription feeding route
        // updates.
        if (presenter.locationSubscription != null) {
          presenter.locationSubscription.unsubscribe();
        }
        final NavigationFragmentInteractor interactor = presenter.interactor;
        // onBackpressureDrop discards location fixes the chain cannot take yet. throttleFirst
        // passes the first fix and then ignores the rest for 2 seconds, so fixes at 0.0, 0.5, 1.9
        // and 2.1 s let 0.0 and 2.1 through. Each fix that passes recomputes the pickup route.
        // toCompletable drops the items, so only completion is logged, and errors are rethrown.
        presenter.locationSubscription = interactor.locationProvider.observeLocation().onBackpressureDrop().throttleFirst(2L, TimeUnit.SECONDS)
            .doOnNext(PickupRouteChangedAction.create(interactor, pickup)).toCompletable()
            .subscribeOn(presenter.schedulers.io()).observeOn(presenter.schedulers.mainThread())
            .subscribe(() -> Timber.i("Finished navigating to pickup %s", pickup),
                error -> Exceptions.propagate(error));
        presenter.mapsPresenter.disableFollowing();
        OptionalHelpers.ifPresent(presenter.view, NavigationFragmentView::showOrderPanels);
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
        // The same chain as the pickup case, except that each fix recomputes the route toward the
        // fixed destination coordinate.
        presenter.locationSubscription = interactor.locationProvider.observeLocation().onBackpressureDrop().throttleFirst(2L, TimeUnit.SECONDS)
            .doOnNext(DestinationRouteChangedAction.create(interactor, destination)).toCompletable()
            .subscribeOn(presenter.schedulers.io()).observeOn(presenter.schedulers.mainThread())
            .subscribe(() -> Timber.i("Finished navigating to destination %s", destination),
                error -> Exceptions.propagate(error));
        presenter.mapsPresenter.disableFollowing();
        OptionalHelpers.ifPresent(presenter.view, NavigationFragmentView::showOrderPanels);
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
      default:
        // Reached only for a state named in neither switch.
        throw new RuntimeException(String.format(Locale.US, "Unhandled enum value: %s", model.state));
    }
  }
}
