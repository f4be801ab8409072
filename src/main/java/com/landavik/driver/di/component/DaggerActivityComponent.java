/*
 * Wires the activity-level object graph by taking an ActivityModule, an AnalyticsModule and a
 * UserComponent from a Builder and building one Provider or MembersInjector per binding in
 * initialize. The component then hands those out through its inject overloads and getters. Objects
 * from the ActivityModule, such as the activity, context, resources, fragment manager and
 * adapters, are wrapped in DoubleCheck, as are the IntentNavigator, the colour helpers and several
 * presenters. Each component instance therefore creates them once and gives the same instance to
 * every injector and getter. Bindings owned by the UserComponent are reached through small Factory
 * adapters that call it on every get and reject null. Every provider is built eagerly in the
 * constructor, but bound objects are only created when a get or inject call first needs them.
 */
package com.landavik.driver.di.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.configuration.FeatureOrder_Factory;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.di.module.ActivityModule_HandlerFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesActivityFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesBaseActivityFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesContextFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesCustomPagerAdapterFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesFragmentManagerFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesMoreAdapterFactory;
import com.landavik.driver.di.module.ActivityModule_ProvidesResourcesFactory;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.AnalyticsModule_ProvidesAnswersFactory;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor;
import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.interactor.logout.LogoutInteractor;
import com.landavik.driver.interactor.logout.LogoutInteractor_Factory;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.portsandadapters.ColorCompat_Factory;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.landavik.driver.portsandadapters.ColorWrapper_Factory;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.StreetViewViewModel_Factory;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.AuthenticatedActivityPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.DashboardPresenter;
import com.landavik.driver.presentation.mvp.presenter.DashboardPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.InfoFragmentPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter;
import com.landavik.driver.presentation.mvp.presenter.LogoutConfirmationPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.RatingsPresenter;
import com.landavik.driver.presentation.mvp.presenter.RatingsPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.ShiftInformationPresenter;
import com.landavik.driver.presentation.mvp.presenter.ShiftInformationPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.StreetViewActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.StreetViewActivityPresenter_Factory;
import com.landavik.driver.presentation.navigation.IntentNavigator;
import com.landavik.driver.presentation.navigation.IntentNavigator_Factory;
import com.landavik.driver.presentation.ui.activity.AuthenticatedActivity;
import com.landavik.driver.presentation.ui.activity.AuthenticatedActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.BaseActivity;
import com.landavik.driver.presentation.ui.activity.DashboardActivity;
import com.landavik.driver.presentation.ui.activity.DashboardActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.RatingsActivity;
import com.landavik.driver.presentation.ui.activity.RatingsActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.StreetViewActivity;
import com.landavik.driver.presentation.ui.activity.StreetViewActivity_MembersInjector;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.FeatureNameToFragmentMapper_Factory;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MoreAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.PositionToFeatureMapper;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.PositionToFeatureMapper_Factory;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.info.InfoFragment;
import com.landavik.driver.presentation.ui.fragment.info.InfoFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.more.MoreFragment;
import com.landavik.driver.presentation.ui.fragment.more.MoreFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.navigation.StreetViewFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.StreetViewFragment_MembersInjector;
import com.landavik.driver.presentation.ui.fragment.zonelist.ZoneListFragment;
import com.landavik.driver.presentation.ui.fragment.zonelist.ZoneListFragment_MembersInjector;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RouteRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;
import com.crashlytics.android.answers.Answers;
import com.google.common.collect.ImmutableMap;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rx.Observable;

/**
 * Implements ActivityComponent by holding one Provider or MembersInjector per binding. Every field
 * is assigned only in initialize, which only the constructor calls, so the graph is fixed once
 * construction ends.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Reads the RefWatcher from the UserComponent on every get. It goes into every members injector
   * except the StreetViewFragment one, so each other injected activity or fragment receives it.
   */
  private Provider<RefWatcher> refWatcher;

  /**
   * Cached Context from ActivityModule. It is also the only input to the cached ColorCompat, so
   * getContext and both colour helpers rest on one Context instance per component.
   */
  private Provider<Context> context;

  /**
   * Comes from the UserComponent on every get. It feeds MainActivityPresenter and
   * getLocationProvider.
   */
  private Provider<LocationProvider> locationProvider;

  private Provider<ZoneDetailsRepository> zoneDetailsRepository;

  /**
   * Holds the same DoubleCheck object as intentNavigatorProvider, cast to a raw Provider. Anything
   * asking for a Navigator therefore gets the one cached IntentNavigator.
   */
  private Provider<Navigator> navigator;

  /**
   * Handler taken from ActivityModule on every get, with no caching, and read only by the
   * MainActivity injector. The separate handlerProvider field comes from the UserComponent
   * instead.
   */
  private Provider<Handler> handler;

  /**
   * Built from refWatcher alone, so inject(BaseFragment) sets nothing else.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  private Provider<CurrentUserHolder> currentUserHolderProvider;

  /**
   * Cached, so every activity injected through this component shares one
   * AuthenticatedActivityPresenter. For example, injecting a MainActivity and then a
   * RatingsActivity from the same component hands both the same presenter object.
   */
  private Provider<AuthenticatedActivityPresenter> authenticatedActivityPresenterProvider;

  private Provider<SchedulersAdapter> schedulersAdapterProvider;

  private Provider<Activity> activityProvider;

  private Provider<NavigationUseCases> navigationUseCasesProvider;

  private MembersInjector<StreetViewFragment> streetViewFragmentMembersInjector;

  private Provider<StreetViewActivityPresenter> streetViewActivityPresenterProvider;

  private MembersInjector<StreetViewActivity> streetViewActivityMembersInjector;

  private Provider<RatingsActivityInteractor> ratingsActivityInteractorProvider;

  private Provider<RatingsPresenter> ratingsPresenterProvider;

  private MembersInjector<RatingsActivity> ratingsActivityMembersInjector;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<TripUseCases> tripUseCasesProvider;

  /**
   * Not cached, so each DashboardActivity injection builds a fresh DashboardPresenter.
   */
  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<QueueNumberRepository> queueNumberRepositoryProvider;

  /**
   * Unscoped, so each of the two adapter providers that consume it receives its own
   * PositionToFeatureMapper, each over a new FeatureOrder.
   */
  private Provider<PositionToFeatureMapper> positionToFeatureMapperProvider;

  /**
   * Stream of feature-flag maps from the UserComponent, consumed by MoreAdapter. The pager adapter
   * takes the FeatureFlags object instead.
   */
  private Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>>
      featureFlagsObservableProvider;

  /**
   * Cached pager adapter built from the fragment manager, feature flags, position mapper,
   * schedulers and a FeatureNameToFragmentMapper.
   */
  private Provider<CustomPagerAdapter> customPagerAdapterProvider;

  private Provider<MoreAdapter> moreAdapterProvider;

  private MembersInjector<MoreFragment> moreFragmentMembersInjector;

  /**
   * Cached BaseActivity from ActivityModule. IntentNavigator and the FragmentManager provider both
   * read from it, so they see the same activity object.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private Provider<IntentNavigator> intentNavigatorProvider;

  /**
   * Calls AnalyticsModule on every get with no caching here, so whether injections share an
   * Answers instance depends on that module.
   */
  private Provider<Answers> answersProvider;

  private MembersInjector<InfoFragment> infoFragmentMembersInjector;

  private Provider<LogoutConfirmationPresenter> logoutConfirmationPresenterProvider;

  private MembersInjector<LogoutConfirmationActivity> logoutConfirmationActivityMembersInjector;

  private Provider<ColorCompat> colorCompatProvider;

  private Provider<ColorWrapper> colorWrapperProvider;

  private MembersInjector<AuthenticatedActivity> authenticatedActivityMembersInjector;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapperProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Resources> resourcesProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ClientAPI> clientAPIProvider;

  private Provider<ShiftInformationInteractor> shiftInformationInteractorProvider;

  private Provider<ShiftInformationPresenter> shiftInformationPresenterProvider;

  private MembersInjector<ShiftInformationActivity> shiftInformationActivityMembersInjector;

  /**
   * This provider and the vehicle, route, statistics and order providers below all forward to the
   * UserComponent, so their scoping is whatever that component applies.
   */
  private Provider<ZoneRepository> zoneRepositoryProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<RouteRepository> routeRepositoryProvider;

  private Provider<ZoneInteractor> zoneInteractorProvider;

  private Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider;

  /**
   * Handler from the UserComponent, distinct from the handler field, which comes from
   * ActivityModule.
   */
  private Provider<Handler> handlerProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private MembersInjector<ZoneListFragment> zoneListFragmentMembersInjector;

  /**
   * Forwards to UserComponent.eventBus() and is not cached here, so identity across injections
   * depends on the UserComponent.
   */
  private Provider<OurEventBus> ourEventBusProvider;

  /**
   * Reads the Builder's three fields once, during initialize. Changing them afterwards does not
   * affect this component.
   */
  public DaggerActivityComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null builder fails with
    // a NullPointerException at the first builder field read inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. The caller fills its public fields and passes it to the public
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, because each factory takes the Provider field values
   * current at the moment it is created. A provider must therefore be assigned before any factory
   * that takes it. For example, navigator is set right after intentNavigatorProvider and before
   * logoutInteractorProvider; swapping those steps would hand LogoutInteractor_Factory a null
   * provider. The unchecked suppression covers the raw Provider cast used for navigator.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each UserComponent-backed Factory copies builder.userComponent into its own final field when
    // it is instantiated. The UserComponent present at initialize time is the one used from then
    // on.
    this.refWatcher =
        new Factory<RefWatcher>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public RefWatcher get() {
            // checkNotNull throws a NullPointerException with this message if the UserComponent
            // returns null. A missing value therefore surfaces at the get call rather than as a
            // later null dereference.
            return Preconditions.checkNotNull(
                userComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned before logoutInteractorProvider, which takes it as its first input.
    this.currentUserHolderProvider =
        new Factory<CurrentUserHolder>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public CurrentUserHolder get() {
            return Preconditions.checkNotNull(
                userComponent.currentUserHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached once per component. It is assigned before intentNavigatorProvider and
    // fragmentManagerProvider because both capture it.
    this.baseActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesBaseActivityFactory.create(builder.activityModule));
    // IntentNavigator is cached, and navigator aliases this same provider. getNavigator,
    // MainActivity, MoreFragment and LogoutInteractor therefore all receive one instance per
    // component.
    this.intentNavigatorProvider =
        DoubleCheck.provider(IntentNavigator_Factory.create(baseActivityProvider));
    // The IntentNavigator instance serves as the Navigator binding.
    this.navigator = (Provider) intentNavigatorProvider;
    // Cached LogoutInteractor shared by the AuthenticatedActivity presenter and every
    // LogoutConfirmation presenter, so all of them act on the same interactor object.
    this.logoutInteractorProvider =
        DoubleCheck.provider(LogoutInteractor_Factory.create(currentUserHolderProvider, navigator));
    this.authenticatedActivityPresenterProvider =
        DoubleCheck.provider(AuthenticatedActivityPresenter_Factory.create(logoutInteractorProvider));
    // Assigned before the first activity injector below, which captures it.
    this.ourEventBusProvider =
        new Factory<OurEventBus>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public OurEventBus get() {
            return Preconditions.checkNotNull(
                userComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.schedulersAdapterProvider =
        new Factory<SchedulersAdapter>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public SchedulersAdapter get() {
            return Preconditions.checkNotNull(
                userComponent.schedulersAdapter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes four providers. The Dashboard, Ratings, Main, LogoutConfirmation, ShiftInformation and
    // StreetView activity injectors take the same four first, in the same order, and add their
    // own.
    this.authenticatedActivityMembersInjector =
        AuthenticatedActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider);
    // Needs only refWatcher, which is already assigned above.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(refWatcher);
    // Cached Resources from ActivityModule, shared by the Dashboard and Ratings injectors and
    // getResources.
    this.resourcesProvider =
        DoubleCheck.provider(ActivityModule_ProvidesResourcesFactory.create(builder.activityModule));
    this.tripUseCasesProvider =
        new Factory<TripUseCases>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public TripUseCases get() {
            return Preconditions.checkNotNull(
                userComponent.tripUseCases(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Wired to two UserComponent-backed providers, so each new presenter asks the UserComponent
    // again for TripUseCases and SchedulersAdapter.
    this.dashboardPresenterProvider =
        DashboardPresenter_Factory.create(tripUseCasesProvider, schedulersAdapterProvider);
    this.dashboardActivityMembersInjector =
        DashboardActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            resourcesProvider,
            dashboardPresenterProvider);
    // Assigned before the three fragment injectors that take it: InfoFragment, StreetViewFragment
    // and ZoneListFragment.
    this.answersProvider =
        AnalyticsModule_ProvidesAnswersFactory.create(builder.analyticsModule);
    // InfoFragmentPresenter_Factory takes no inputs, so the InfoFragment presenter depends on
    // nothing in this graph.
    this.infoFragmentMembersInjector =
        InfoFragment_MembersInjector.create(
            refWatcher, InfoFragmentPresenter_Factory.create(), answersProvider);
    // Unscoped, so each injection gets a new LogoutConfirmationPresenter, each over the cached
    // LogoutInteractor.
    this.logoutConfirmationPresenterProvider =
        LogoutConfirmationPresenter_Factory.create(logoutInteractorProvider);
    this.logoutConfirmationActivityMembersInjector =
        LogoutConfirmationActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            logoutConfirmationPresenterProvider);
    this.locationProvider =
        new Factory<LocationProvider>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public LocationProvider get() {
            return Preconditions.checkNotNull(
                userComponent.locationProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped, so every MainActivity injection gets a new presenter. The LocationProvider it
    // receives comes from the UserComponent.
    this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(locationProvider);
    // Cached FragmentManager derived from the cached BaseActivity. The pager adapter is built over
    // it, so it must be assigned first.
    this.fragmentManagerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesFragmentManagerFactory.create(
                builder.activityModule, baseActivityProvider));
    // Forwards to the UserComponent on every get. It is shared by the pager adapter and
    // getFeatureFlags.
    this.featureFlagsProvider =
        new Factory<FeatureFlags>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public FeatureFlags get() {
            return Preconditions.checkNotNull(
                userComponent.featureFlags(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.positionToFeatureMapperProvider =
        PositionToFeatureMapper_Factory.create(FeatureOrder_Factory.create());
    // Cached, so after the first get the underlying module factory, and with it the mapper and
    // flag inputs, is not consulted again through this provider.
    this.customPagerAdapterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesCustomPagerAdapterFactory.create(
                builder.activityModule,
                fragmentManagerProvider,
                featureFlagsProvider,
                positionToFeatureMapperProvider,
                schedulersAdapterProvider,
                FeatureNameToFragmentMapper_Factory.create()));
    // Not cached, so each MainActivity injection asks ActivityModule for a Handler again.
    this.handler = ActivityModule_HandlerFactory.create(builder.activityModule);
    this.reactiveLocationProviderWrapperProvider =
        new Factory<ReactiveLocationProviderWrapper>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ReactiveLocationProviderWrapper get() {
            return Preconditions.checkNotNull(
                userComponent.reactiveLocationProviderWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // MainActivity takes the most providers here: the four shared activity ones plus its
    // presenter, the cached pager adapter, the module Handler, the Navigator and the location
    // wrapper.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            mainActivityPresenterProvider,
            customPagerAdapterProvider,
            handler,
            navigator,
            reactiveLocationProviderWrapperProvider);
    // Forwards to UserComponent.featureFlagsObservable() on every get. It is assigned before
    // moreAdapterProvider, which captures it.
    this.featureFlagsObservableProvider =
        new Factory<Observable<ImmutableMap<FeatureName, FeatureFlag>>>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public Observable<ImmutableMap<FeatureName, FeatureFlag>> get() {
            return Preconditions.checkNotNull(
                userComponent.featureFlagsObservable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached MoreAdapter that takes the flags as an Observable of maps, unlike the pager adapter,
    // which takes FeatureFlags.
    this.moreAdapterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesMoreAdapterFactory.create(
                builder.activityModule,
                featureFlagsObservableProvider,
                positionToFeatureMapperProvider,
                schedulersAdapterProvider));
    // MoreFragment gets a presenter with no inputs, the shared Navigator and the cached
    // MoreAdapter. Two MoreFragments injected from one component would therefore share one
    // adapter.
    this.moreFragmentMembersInjector =
        MoreFragment_MembersInjector.create(
            refWatcher, MoreFragmentPresenter_Factory.create(), navigator, moreAdapterProvider);
    // Must be assigned before ratingsPresenterProvider, which captures it.
    this.ratingsActivityInteractorProvider = new Factory<RatingsActivityInteractor>() {
      private final UserComponent userComponent = builder.userComponent;

      @Override
      public RatingsActivityInteractor get() {
        return Preconditions.checkNotNull(
          userComponent.ratingsActivityInteractor(),
          "Cannot return null from a non-@Nullable component method");
      }
    };
    // Cached, so repeated inject calls for RatingsActivity on the same component reuse one
    // RatingsPresenter.
    this.ratingsPresenterProvider =
        DoubleCheck.provider(RatingsPresenter_Factory.create(ratingsActivityInteractorProvider));
    this.ratingsActivityMembersInjector =
        RatingsActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            resourcesProvider,
            ratingsPresenterProvider);
    this.shiftInformationInteractorProvider =
        new Factory<ShiftInformationInteractor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ShiftInformationInteractor get() {
            return Preconditions.checkNotNull(
                userComponent.shiftInformationInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached per component. SchedulersAdapter is passed first and the interactor second.
    this.shiftInformationPresenterProvider =
        DoubleCheck.provider(
            ShiftInformationPresenter_Factory.create(
                schedulersAdapterProvider, shiftInformationInteractorProvider));
    this.shiftInformationActivityMembersInjector =
        ShiftInformationActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            shiftInformationPresenterProvider);
    // StreetViewViewModel_Factory takes no inputs. Neither the view model nor the presenter is
    // cached, so each StreetViewActivity injection builds both anew.
    this.streetViewActivityPresenterProvider =
        StreetViewActivityPresenter_Factory.create(StreetViewViewModel_Factory.create());
    this.streetViewActivityMembersInjector =
        StreetViewActivity_MembersInjector.create(
            refWatcher,
            authenticatedActivityPresenterProvider,
            ourEventBusProvider,
            schedulersAdapterProvider,
            streetViewActivityPresenterProvider);
    // The only injector here without the RefWatcher; it receives Answers alone.
    this.streetViewFragmentMembersInjector =
        StreetViewFragment_MembersInjector.create(answersProvider);
    // Receives the RefWatcher and the uncached Answers provider.
    this.zoneListFragmentMembersInjector =
        ZoneListFragment_MembersInjector.create(refWatcher, answersProvider);
    // Cached Activity from ActivityModule, read only by getActivity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(builder.activityModule));
    // Forwards to the UserComponent on every get and backs getClientApi.
    this.clientAPIProvider =
        new Factory<ClientAPI>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ClientAPI get() {
            return Preconditions.checkNotNull(
                userComponent.clientAPI(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned before colorCompatProvider, which captures it.
    this.context =
        DoubleCheck.provider(ActivityModule_ProvidesContextFactory.create(builder.activityModule));
    this.colorCompatProvider = DoubleCheck.provider(ColorCompat_Factory.create(context));
    // Built over the cached ColorCompat, so the ColorWrapper and getColorCompat share one
    // ColorCompat instance.
    this.colorWrapperProvider = DoubleCheck.provider(ColorWrapper_Factory.create(colorCompatProvider));
    // Forwards to the UserComponent on every get and backs getNavigationUseCases.
    this.navigationUseCasesProvider =
        new Factory<NavigationUseCases>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public NavigationUseCases get() {
            return Preconditions.checkNotNull(
                userComponent.navigationUseCases(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to the UserComponent on every get and backs getOkHttpClient.
    this.okHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                userComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                userComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.queueNumberRepositoryProvider =
        new Factory<QueueNumberRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public QueueNumberRepository get() {
            return Preconditions.checkNotNull(
                userComponent.queueNumberRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.routeRepositoryProvider =
        new Factory<RouteRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public RouteRepository get() {
            return Preconditions.checkNotNull(
                userComponent.routeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.vehicleRepositoryProvider =
        new Factory<VehicleRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public VehicleRepository get() {
            return Preconditions.checkNotNull(
                userComponent.vehicleRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.zoneInteractorProvider =
        new Factory<ZoneInteractor>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ZoneInteractor get() {
            return Preconditions.checkNotNull(
                userComponent.zoneInteractor(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to the UserComponent on every get and backs getZoneDetailsRepository.
    this.zoneDetailsRepository =
        new Factory<ZoneDetailsRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ZoneDetailsRepository get() {
            return Preconditions.checkNotNull(
                userComponent.zoneDetailsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.zoneRepositoryProvider =
        new Factory<ZoneRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ZoneRepository get() {
            return Preconditions.checkNotNull(
                userComponent.zoneRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.zoneStatisticsRepositoryProvider =
        new Factory<ZoneStatisticsRepository>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public ZoneStatisticsRepository get() {
            return Preconditions.checkNotNull(
                userComponent.zoneStatisticsRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.handlerProvider =
        new Factory<Handler>() {
          private final UserComponent userComponent = builder.userComponent;

          @Override
          public Handler get() {
            return Preconditions.checkNotNull(
                userComponent.handler(), "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Each inject overload forwards to its MembersInjector, which pulls values from the providers at
   * call time. Cached bindings return the instance made on first use, and uncached ones produce a
   * value per call.
   */
  @Override
  public void inject(AuthenticatedActivity authenticatedActivity) {
    authenticatedActivityMembersInjector.injectMembers(authenticatedActivity);
  }

  /**
   * The first MainActivity injection also creates the cached pager adapter, FragmentManager,
   * BaseActivity and IntentNavigator if no earlier call has.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(RatingsActivity ratingsActivity) {
    ratingsActivityMembersInjector.injectMembers(ratingsActivity);
  }

  @Override
  public void inject(StreetViewActivity streetViewActivity) {
    streetViewActivityMembersInjector.injectMembers(streetViewActivity);
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {
    dashboardActivityMembersInjector.injectMembers(dashboardActivity);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    infoFragmentMembersInjector.injectMembers(infoFragment);
  }

  @Override
  public void inject(StreetViewFragment streetViewFragment) {
    streetViewFragmentMembersInjector.injectMembers(streetViewFragment);
  }

  @Override
  public void inject(LogoutConfirmationActivity logoutConfirmationActivity) {
    logoutConfirmationActivityMembersInjector.injectMembers(logoutConfirmationActivity);
  }

  /**
   * Only the RefWatcher is set on the fragment.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ShiftInformationActivity shiftInformationActivity) {
    shiftInformationActivityMembersInjector.injectMembers(shiftInformationActivity);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    moreFragmentMembersInjector.injectMembers(moreFragment);
  }

  @Override
  public void inject(ZoneListFragment zoneListFragment) {
    zoneListFragmentMembersInjector.injectMembers(zoneListFragment);
  }

  /**
   * Returns the cached Context, so repeated calls give the same instance.
   */
  @Override
  public Context getContext() {
    return context.get();
  }

  /**
   * Returns the cached Activity from ActivityModule.
   */
  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  /**
   * Asks the UserComponent on each call. A null from it becomes a NullPointerException here.
   */
  @Override
  public ClientAPI getClientApi() {
    return clientAPIProvider.get();
  }

  @Override
  public NavigationUseCases getNavigationUseCases() {
    return navigationUseCasesProvider.get();
  }

  /**
   * Returns the same object as the cached IntentNavigator injected into MainActivity and
   * MoreFragment.
   */
  @Override
  public Navigator getNavigator() {
    return navigator.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public LocationProvider getLocationProvider() {
    return locationProvider.get();
  }

  @Override
  public OrderRepository getOrderRepository() {
    return orderRepositoryProvider.get();
  }

  /**
   * Returns the cached Resources, the same instance injected into Dashboard and Ratings
   * activities.
   */
  @Override
  public Resources getResources() {
    return resourcesProvider.get();
  }

  /**
   * Asks the UserComponent on each call rather than caching the result.
   */
  @Override
  public FeatureFlags getFeatureFlags() {
    return featureFlagsProvider.get();
  }

  @Override
  public RouteRepository getRouteRepository() {
    return routeRepositoryProvider.get();
  }

  @Override
  public QueueNumberRepository getQueueNumberRepository() {
    return queueNumberRepositoryProvider.get();
  }

  @Override
  public ZoneDetailsRepository getZoneDetailsRepository() {
    return zoneDetailsRepository.get();
  }

  @Override
  public ZoneInteractor getZoneInteractor() {
    return zoneInteractorProvider.get();
  }

  @Override
  public VehicleRepository getVehicleRepository() {
    return vehicleRepositoryProvider.get();
  }

  /**
   * Asks the UserComponent on each call, as every activity injector does.
   */
  @Override
  public OurEventBus getEventBus() {
    return ourEventBusProvider.get();
  }

  @Override
  public SchedulersAdapter getSchedulers() {
    return schedulersAdapterProvider.get();
  }

  /**
   * Asks the UserComponent on each call, as the members injectors do.
   */
  @Override
  public RefWatcher getRefWatcher() {
    return refWatcher.get();
  }

  /**
   * Calling this first also creates the ColorCompat and Context it depends on, which later
   * getColorCompat and getContext calls return.
   */
  @Override
  public ColorWrapper getColorWrapper() {
    return colorWrapperProvider.get();
  }

  /**
   * Returns the cached ColorCompat built over the cached Context.
   */
  @Override
  public ColorCompat getColorCompat() {
    return colorCompatProvider.get();
  }

  /**
   * Carries the component's three inputs as public mutable fields. The private constructor limits
   * creation to builder().
   */
  public static final class Builder {
    /**
     * Source of the activity-scoped objects; the module factories receive this reference during
     * initialize.
     */
    public ActivityModule activityModule;

    /**
     * Read only for the Answers provider.
     */
    public AnalyticsModule analyticsModule;

    /**
     * Captured by every UserComponent-backed Factory when initialize runs.
     */
    public UserComponent userComponent;

    private Builder() {}
  }
}
