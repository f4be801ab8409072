/*
 * Wires the objects for the map screen using Dagger. A Builder carries an ActivityComponent and
 * three modules. The constructor builds every Provider once in initialize, and the two inject
 * methods hand those providers to members injectors that fill a MapFragment or a
 * GoogleMapsFragment. Values that come from the ActivityComponent are fetched through it on every
 * request. Values wrapped in DoubleCheck are created at most once per component instance and then
 * shared by every consumer; for example, both presenters receive the same MapFragmentInteractor.
 */
package com.landavik.driver.di.component;

import android.content.res.Resources;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.AnalyticsModule_ProvidesAnswersFactory;
import com.landavik.driver.di.module.MapModule;
import com.landavik.driver.di.module.MapModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.MapModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.MapModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.MapModule_ProvidesCustomerMarkerTitleFactory;
import com.landavik.driver.di.module.RxModule;
import com.landavik.driver.di.module.RxModule_ProvidesRetryWhenPolicyFactory;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.MapFragmentInteractor_Factory;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener_Factory;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel_Factory;
import com.landavik.driver.portsandadapters.maps.LatLngCoordinateTransformer_Factory;
import com.landavik.driver.portsandadapters.maps.OptionsFactory;
import com.landavik.driver.portsandadapters.maps.OptionsFactory_Factory;
import com.landavik.driver.portsandadapters.maps.PolygonRepository;
import com.landavik.driver.portsandadapters.maps.PolygonRepository_Factory;
import com.landavik.driver.portsandadapters.maps.UiSettingsConfiguration_Factory;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter_Factory;
import com.landavik.driver.presentation.ui.fragment.map.GoogleMapsFragment;
import com.landavik.driver.presentation.ui.fragment.map.GoogleMapsFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.map.MapFragment;
import com.landavik.driver.presentation.ui.fragment.map.MapFragment_MembersInjector;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.landavik.driver.rx.RetryWhenPolicy;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMapFragmentComponent implements MapFragmentComponent {
  /**
   * Every Provider and MembersInjector field below is assigned only in initialize and never
   * reassigned. The fields hold the wiring, not the objects themselves, which are produced only
   * when get() is called on a provider.
   */
  private Provider<RefWatcher> refWatcher;

  private Provider<LocationProvider> locationProvider;

  private Provider<QueueNumberRepository> queueNumberRepository;

  private Provider<ZoneDetailsRepository> zoneDetailsRepository;

  private Provider<SchedulersAdapter> schedulersAdapter;

  private Provider<ClientAPI> clientApi;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<ZoneInteractor> zoneInteractor;

  private Provider<FeatureFlags> featureFlags;

  /**
   * Wrapped in DoubleCheck, so one interactor exists per component, and MapFragmentPresenter and
   * GoogleMapsFragmentPresenter both receive that same instance.
   */
  private Provider<MapFragmentInteractor> mapFragmentInteractor;

  /**
   * Not wrapped in DoubleCheck, so this provider does no caching of its own, and each MapFragment
   * injection asks the factory for a presenter again.
   */
  private Provider<MapFragmentPresenter> mapFragmentPresenter;

  private Provider<Answers> answers;

  private Provider<ColorCompat> colorCompat;

  /**
   * Receives the refWatcher, mapFragmentPresenter, answers and colorCompat providers, in that
   * order, and applies them to a fragment in inject(MapFragment).
   */
  private MembersInjector<MapFragment> mapFragmentMembersInjector;

  private Provider<RetryWhenPolicy> retryWhenPolicy;

  private Provider<ColorWrapper> colorWrapper;

  private Provider<BitmapDescriptorAdapter> carMarkerAdapter;

  private Provider<BitmapDescriptorAdapter> customerMarkerAdapter;

  private Provider<BitmapDescriptorAdapter> addressMarkerAdapter;

  private Provider<Resources> resources;

  /**
   * A marker title built by MapModule from Resources, so the resources provider has to exist
   * before this one is created.
   */
  private Provider<String> customerMarkerTitle;

  private Provider<OptionsFactory> optionsFactory;

  /**
   * Cached per component and passed to both the view model and the multi-listener, so the two work
   * on one shared PolygonRepository.
   */
  private Provider<PolygonRepository> polygonRepository;

  private Provider<GoogleMapViewModel> googleMapViewModel;

  private Provider<GoogleMapDelegatingMultiListener> googleMapDelegatingMultiListener;

  private Provider<GoogleMapsFragmentPresenter> googleMapsFragmentPresenter;

  private MembersInjector<GoogleMapsFragment> googleMapsFragmentMembersInjector;

  /**
   * The assert is checked only when JVM assertions are enabled. Otherwise a null builder fails
   * with a NullPointerException inside initialize, when the first anonymous factory reads
   * builder.activityComponent. The Builder fields are read during this call, so changing them
   * afterwards does not affect this component.
   */
  public DaggerMapFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder whose fields are all null. The Builder has no build method, so callers
   * assign its public fields and then pass it to the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call receives the current value of fields set
   * earlier, so a provider must be assigned before any line that passes it on. Moving the
   * locationProvider assignment below mapFragmentInteractor, for example, would hand null to that
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every anonymous factory follows one pattern. It copies the ActivityComponent when it is
    // constructed, and each get() asks that component again, with no caching here.
    // Preconditions.checkNotNull throws a NullPointerException with the given message if a getter
    // returns null. A null activityComponent only shows up on the first get().
    this.refWatcher =
        new Factory<RefWatcher>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RefWatcher get() {
            return Preconditions.checkNotNull(
                activityComponent.getRefWatcher(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationProvider =
        new Factory<LocationProvider>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(
                activityComponent.getLocationProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.queueNumberRepository =
        new Factory<QueueNumberRepository>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public QueueNumberRepository get() {
            return Preconditions.checkNotNull(
                activityComponent.getQueueNumberRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.zoneDetailsRepository =
        new Factory<ZoneDetailsRepository>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ZoneDetailsRepository get() {
            return Preconditions.checkNotNull(
                activityComponent.getZoneDetailsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The value comes from getSchedulers. It is passed to the interactor and to both presenters.
    this.schedulersAdapter =
        new Factory<SchedulersAdapter>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SchedulersAdapter get() {
            return Preconditions.checkNotNull(
                activityComponent.getSchedulers(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.clientApi =
        new Factory<ClientAPI>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ClientAPI get() {
            return Preconditions.checkNotNull(
                activityComponent.getClientApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vehicleRepository =
        new Factory<VehicleRepository>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public VehicleRepository get() {
            return Preconditions.checkNotNull(
                activityComponent.getVehicleRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.zoneInteractor =
        new Factory<ZoneInteractor>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ZoneInteractor get() {
            return Preconditions.checkNotNull(
                activityComponent.getZoneInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.featureFlags =
        new Factory<FeatureFlags>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public FeatureFlags get() {
            return Preconditions.checkNotNull(
                activityComponent.getFeatureFlags(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The first get() builds the interactor from nine providers, and later calls return that same
    // object. VehicleEntityDataMapper_Factory.create() takes no dependencies.
    this.mapFragmentInteractor =
        DoubleCheck.provider(
            MapFragmentInteractor_Factory.create(
                locationProvider,
                queueNumberRepository,
                zoneDetailsRepository,
                schedulersAdapter,
                clientApi,
                vehicleRepository,
                VehicleEntityDataMapper_Factory.create(),
                zoneInteractor,
                featureFlags));
    this.mapFragmentPresenter =
        MapFragmentPresenter_Factory.create(mapFragmentInteractor, schedulersAdapter);
    // Comes from the analyticsModule on the Builder rather than from the ActivityComponent. Both
    // fragment injectors use it.
    this.answers = AnalyticsModule_ProvidesAnswersFactory.create(builder.analyticsModule);
    this.colorCompat =
        new Factory<ColorCompat>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ColorCompat get() {
            return Preconditions.checkNotNull(
                activityComponent.getColorCompat(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.mapFragmentMembersInjector =
        MapFragment_MembersInjector.create(
            refWatcher, mapFragmentPresenter, answers, colorCompat);
    // Built from rxModule and used only by GoogleMapsFragmentPresenter.
    this.retryWhenPolicy = RxModule_ProvidesRetryWhenPolicyFactory.create(builder.rxModule);
    this.colorWrapper =
        new Factory<ColorWrapper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ColorWrapper get() {
            return Preconditions.checkNotNull(
                activityComponent.getColorWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // All three marker adapters come from mapModule. carMarkerAdapter is used twice: inside
    // OptionsFactory, and directly by the GoogleMapsFragment injector.
    this.carMarkerAdapter =
        MapModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory.create(builder.mapModule);
    this.customerMarkerAdapter =
        MapModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory.create(builder.mapModule);
    this.addressMarkerAdapter =
        MapModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory.create(builder.mapModule);
    this.resources =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.getResources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.customerMarkerTitle =
        MapModule_ProvidesCustomerMarkerTitleFactory.create(builder.mapModule, resources);
    // Not cached, so every view model built from it asks for fresh options. Because
    // googleMapViewModel is cached, this normally happens once per component.
    this.optionsFactory =
        OptionsFactory_Factory.create(
            colorWrapper, carMarkerAdapter, customerMarkerAdapter, addressMarkerAdapter, customerMarkerTitle);
    this.polygonRepository = DoubleCheck.provider(PolygonRepository_Factory.create());
    // LatLngCoordinateTransformer_Factory.create() is called here and again for the
    // multi-listener, neither wrapped in DoubleCheck, so nothing in this component makes the two
    // share a transformer.
    this.googleMapViewModel =
        DoubleCheck.provider(
            GoogleMapViewModel_Factory.create(
                LatLngCoordinateTransformer_Factory.create(),
                colorWrapper,
                optionsFactory,
                UiSettingsConfiguration_Factory.create(),
                polygonRepository));
    this.googleMapDelegatingMultiListener =
        DoubleCheck.provider(
            GoogleMapDelegatingMultiListener_Factory.create(
                LatLngCoordinateTransformer_Factory.create(), polygonRepository));
    // Cached, so repeated GoogleMapsFragment injections from the same component receive the same
    // presenter, unlike MapFragmentPresenter.
    this.googleMapsFragmentPresenter =
        DoubleCheck.provider(
            GoogleMapsFragmentPresenter_Factory.create(
                mapFragmentInteractor,
                retryWhenPolicy,
                googleMapViewModel,
                googleMapDelegatingMultiListener,
                schedulersAdapter));
    this.googleMapsFragmentMembersInjector =
        GoogleMapsFragment_MembersInjector.create(
            googleMapsFragmentPresenter, answers, carMarkerAdapter);
  }

  /**
   * Draws from the providers at the time of the call: MapFragmentPresenter is requested again on
   * each call, while the interactor behind it stays shared.
   */
  @Override
  public void inject(MapFragment fragment) {
    mapFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every dependency handed over here is either cached in this component or comes from a module,
   * so two fragments injected from one component share one presenter.
   */
  @Override
  public void inject(GoogleMapsFragment fragment) {
    googleMapsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fields are public and mutable, and the constructor is private, so only builder() creates
   * an instance. No field is validated here.
   */
  public static final class Builder {
    public ActivityComponent activityComponent;

    public RxModule rxModule;

    public AnalyticsModule analyticsModule;

    public MapModule mapModule;

    private Builder() {}
  }
}
