/*
 * Wires the objects for the navigation screen using Dagger. An ActivityComponent and three modules
 * are placed on a Builder, the constructor builds every Provider once in initialize, and the
 * inject methods apply them to a NavigationFragment or a NavigationMapsFragment.
 * NavigationFragmentPresenter is composed from the interactor and three child presenters. Each of
 * these is cached per component with DoubleCheck, so the NavigationMapsFragment and the parent
 * presenter receive the same maps presenter. ActivityComponent-backed values are requested from
 * that component every time, and image loading is set up through ImageModule with a Context-based
 * rounded transformation.
 */
package com.landavik.driver.di.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.AnalyticsModule_ProvidesAnswersFactory;
import com.landavik.driver.di.module.ImageModule;
import com.landavik.driver.di.module.ImageModule_ProvidesPicassoAdapterFactory;
import com.landavik.driver.di.module.ImageModule_ProvidesRoundedTransformationFactory;
import com.landavik.driver.di.module.NavigationModule;
import com.landavik.driver.di.module.NavigationModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.NavigationModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.NavigationModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory;
import com.landavik.driver.di.module.NavigationModule_ProvidesCustomerMarkerTitleFactory;
import com.landavik.driver.di.module.NavigationModule_ProvidesGoogleMapsHelperFactory;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor;
import com.landavik.driver.interactor.navigation.NavigationFragmentInteractor_Factory;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener_Factory;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel_Factory;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.portsandadapters.maps.LatLngCoordinateTransformer_Factory;
import com.landavik.driver.portsandadapters.maps.OptionsFactory;
import com.landavik.driver.portsandadapters.maps.OptionsFactory_Factory;
import com.landavik.driver.portsandadapters.maps.PolygonRepository;
import com.landavik.driver.portsandadapters.maps.PolygonRepository_Factory;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe_Factory;
import com.landavik.driver.portsandadapters.maps.UiSettingsConfiguration_Factory;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentOrderBottomSheetPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentOrderBottomSheetPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentOrderTopBarPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentOrderTopBarPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter_Factory;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationMapsFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.NavigationMapsFragment_MembersInjector;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.RouteRepository;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Transformation;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerNavigationFragmentComponent implements NavigationFragmentComponent {
  /**
   * Every Provider and MembersInjector field below is assigned only in initialize. Objects are
   * produced only when get() is called.
   */
  private Provider<RefWatcher> refWatcher;

  private Provider<Answers> answers;

  private Provider<Navigator> navigator;

  private Provider<RouteRepository> routeRepository;

  private Provider<OrderRepository> orderRepository;

  private Provider<LocationProvider> locationProvider;

  private Provider<OurEventBus> eventBus;

  /**
   * Cached per component and consumed only by NavigationFragmentPresenter.
   */
  private Provider<NavigationFragmentInteractor> navigationFragmentInteractor;

  private Provider<SchedulersAdapter> schedulersAdapter;

  /**
   * Supplied by the ActivityComponent and used only to build StreetViewProbe.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Not cached, so each get() goes back to the StreetViewProbe factory. In practice the cached
   * bottom sheet presenter asks once per component.
   */
  private Provider<StreetViewProbe> streetViewProbe;

  private Provider<Activity> activity;

  private Provider<Resources> resources;

  private Provider<GoogleMapsHelper> googleMapsHelper;

  /**
   * Cached, so the NavigationFragmentPresenter built from it always holds the same bottom sheet
   * presenter for this component.
   */
  private Provider<NavigationFragmentOrderBottomSheetPresenter>
      navigationFragmentOrderBottomSheetPresenter;

  private Provider<NavigationFragmentOrderTopBarPresenter> orderTopBarPresenter;

  private Provider<NavigationUseCases> navigationUseCases;

  private Provider<ColorWrapper> colorWrapper;

  private Provider<BitmapDescriptorAdapter> carMarkerAdapter;

  private Provider<BitmapDescriptorAdapter> customerMarkerAdapter;

  private Provider<BitmapDescriptorAdapter> addressMarkerAdapter;

  private Provider<String> customerMarkerTitle;

  private Provider<OptionsFactory> optionsFactory;

  private Provider<PolygonRepository> polygonRepository;

  private Provider<GoogleMapViewModel> googleMapViewModel;

  private Provider<GoogleMapDelegatingMultiListener> googleMapDelegatingMultiListener;

  /**
   * Cached and handed both to NavigationFragmentPresenter and to the NavigationMapsFragment
   * injector, so the parent presenter and the maps fragment drive one shared instance.
   */
  private Provider<NavigationMapsFragmentPresenter> navigationMapsFragmentPresenter;

  private Provider<NavigationFragmentPresenter> navigationFragmentPresenter;

  private Provider<Context> context;

  /**
   * Built by ImageModule from the Context and then passed into picassoAdapter, so context has to
   * be assigned before either one.
   */
  private Provider<Transformation> roundedTransformation;

  private Provider<PicassoAdapter> picassoAdapter;

  /**
   * Receives refWatcher, answers, navigator, navigationFragmentPresenter and picassoAdapter, in
   * that order.
   */
  private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;

  private MembersInjector<NavigationMapsFragment> navigationMapsFragmentMembersInjector;

  /**
   * The assert runs only with JVM assertions enabled. Without them, a null builder fails with a
   * NullPointerException in initialize when the first anonymous factory reads
   * builder.activityComponent. Module and component references are read from the Builder during
   * this call.
   */
  public DaggerNavigationFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Callers assign its public fields and pass it to the public
   * constructor, because the Builder has no build method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the current field values, so a provider must be assigned above every
   * line that uses it. For example, resources is set before both googleMapsHelper and
   * customerMarkerTitle, and navigationMapsFragmentPresenter is set before
   * navigationFragmentPresenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every anonymous factory in this method copies the ActivityComponent once and forwards each
    // get() to one of its getters, with no caching. checkNotNull turns a null result into a
    // NullPointerException carrying the message. A null activityComponent only fails on the first
    // get().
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
    this.answers = AnalyticsModule_ProvidesAnswersFactory.create(builder.analyticsModule);
    this.navigator =
        new Factory<Navigator>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                activityComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.routeRepository =
        new Factory<RouteRepository>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RouteRepository get() {
            return Preconditions.checkNotNull(
                activityComponent.getRouteRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderRepository =
        new Factory<OrderRepository>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                activityComponent.getOrderRepository(),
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
    this.eventBus =
        new Factory<OurEventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OurEventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The first get() builds the interactor from the route, order and location sources, a new
    // OrderEntityDataMapper factory and the event bus. Later calls return that same object.
    this.navigationFragmentInteractor =
        DoubleCheck.provider(
            NavigationFragmentInteractor_Factory.create(
                routeRepository,
                orderRepository,
                locationProvider,
                OrderEntityDataMapper_Factory.create(),
                eventBus));
    // Read through getSchedulers. It is shared by the bottom sheet presenter, the maps presenter
    // and the parent presenter.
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
    this.okHttpClient =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.streetViewProbe = StreetViewProbe_Factory.create(okHttpClient);
    this.activity =
        new Factory<Activity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Activity get() {
            return Preconditions.checkNotNull(
                activityComponent.getActivity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // NavigationModule builds the helper from the Activity and Resources providers. It is not
    // cached here, so its lifetime depends on the module method.
    this.googleMapsHelper =
        NavigationModule_ProvidesGoogleMapsHelperFactory.create(
            builder.navigationModule, activity, resources);
    this.navigationFragmentOrderBottomSheetPresenter =
        DoubleCheck.provider(
            NavigationFragmentOrderBottomSheetPresenter_Factory.create(
                schedulersAdapter, streetViewProbe, googleMapsHelper));
    // This presenter's factory takes no dependencies. DoubleCheck still keeps it to one instance
    // per component.
    this.orderTopBarPresenter =
        DoubleCheck.provider(NavigationFragmentOrderTopBarPresenter_Factory.create());
    // Supplied by the ActivityComponent and used only by the maps presenter.
    this.navigationUseCases =
        new Factory<NavigationUseCases>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NavigationUseCases get() {
            return Preconditions.checkNotNull(
                activityComponent.getNavigationUseCases(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // The marker adapters and title come from NavigationModule rather than MapModule. They feed
    // OptionsFactory in the same order as on the map screen.
    this.carMarkerAdapter =
        NavigationModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory.create(
            builder.navigationModule);
    this.customerMarkerAdapter =
        NavigationModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory.create(
            builder.navigationModule);
    this.addressMarkerAdapter =
        NavigationModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory.create(
            builder.navigationModule);
    this.customerMarkerTitle =
        NavigationModule_ProvidesCustomerMarkerTitleFactory.create(
            builder.navigationModule, resources);
    this.optionsFactory =
        OptionsFactory_Factory.create(
            colorWrapper, carMarkerAdapter, customerMarkerAdapter, addressMarkerAdapter, customerMarkerTitle);
    // A single cached PolygonRepository per component, shared by the view model and the
    // multi-listener built next.
    this.polygonRepository = DoubleCheck.provider(PolygonRepository_Factory.create());
    // Uses its own LatLngCoordinateTransformer_Factory.create() call, separate from the one in the
    // multi-listener, so the two do not share a cached transformer.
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
    this.navigationMapsFragmentPresenter =
        DoubleCheck.provider(
            NavigationMapsFragmentPresenter_Factory.create(
                navigationUseCases,
                googleMapViewModel,
                googleMapDelegatingMultiListener,
                schedulersAdapter));
    // Composes four collaborators, all cached, so the presenter sees the same child presenters
    // that any other consumer in this component receives.
    this.navigationFragmentPresenter =
        DoubleCheck.provider(
            NavigationFragmentPresenter_Factory.create(
                navigationFragmentInteractor,
                navigationFragmentOrderBottomSheetPresenter,
                orderTopBarPresenter,
                navigationMapsFragmentPresenter,
                schedulersAdapter));
    // Read through getContext and used only by the two ImageModule providers below.
    this.context =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.roundedTransformation =
        ImageModule_ProvidesRoundedTransformationFactory.create(builder.imageModule, context);
    // Receives the roundedTransformation provider rather than a built transformation. Any
    // transformation is therefore produced only when the module's factory calls get().
    this.picassoAdapter =
        ImageModule_ProvidesPicassoAdapterFactory.create(
            builder.imageModule, context, roundedTransformation);
    this.navigationFragmentMembersInjector =
        NavigationFragment_MembersInjector.create(
            refWatcher, answers, navigator, navigationFragmentPresenter, picassoAdapter);
    // The maps fragment receives only the shared maps presenter and answers. Its parent
    // NavigationFragment receives the rest of the graph.
    this.navigationMapsFragmentMembersInjector =
        NavigationMapsFragment_MembersInjector.create(
            navigationMapsFragmentPresenter, answers);
  }

  /**
   * Applies the five providers to the fragment. The presenter comes from a cached provider, so
   * repeated calls on one component reuse it.
   */
  @Override
  public void inject(NavigationFragment fragment) {
    navigationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Hands over the same navigationMapsFragmentPresenter instance that NavigationFragmentPresenter
   * already holds.
   */
  @Override
  public void inject(NavigationMapsFragment fragment) {
    navigationMapsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The fields are public and mutable, with a private constructor, so only builder() creates one.
   * Nothing here checks that the fields are set.
   */
  public static final class Builder {
    public ActivityComponent activityComponent;

    public NavigationModule navigationModule;

    public AnalyticsModule analyticsModule;

    public ImageModule imageModule;

    private Builder() {}
  }
}
