/*
 * Builds the objects for a signed-in session and serves them through accessors and two inject
 * methods. The constructor runs initialize() once, and initialize() assigns the provider fields in
 * dependency order from the Builder's modules and application component. Values from the
 * application component pass through forwarding factories, which query it again and reject null on
 * each get(). Repositories, data stores, interactors, the two service controllers, ClientAPI and
 * the executor are cached per component object. Uncached route, zone, order and driver statistics
 * updaters feed the cached background update controller.
 */
package com.landavik.driver.di.component;

import android.os.Handler;

import com.landavik.driver.caches.ZonesDataCache_Factory;
import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.datasources.order.InMemoryOrderDataStore;
import com.landavik.driver.datasources.ratings.RatingsDataStore;
import com.landavik.driver.datasources.route.RouteDataStore;
import com.landavik.driver.datasources.zone.ZonesDataStore;
import com.landavik.driver.di.module.ApiModule;
import com.landavik.driver.di.module.ApiModule_ProvidesClientAPIFactory;
import com.landavik.driver.di.module.OrderModule;
import com.landavik.driver.di.module.OrderModule_ProvidesOrderDataStoreFactory;
import com.landavik.driver.di.module.OrderModule_ProvidesOrderRepositoryFactory;
import com.landavik.driver.di.module.RatingModule;
import com.landavik.driver.di.module.RatingModule_ProvidesRatingsDataRepositoryFactory;
import com.landavik.driver.di.module.RatingModule_ProvidesRatingsDataStoreFactory;
import com.landavik.driver.di.module.RouteModule;
import com.landavik.driver.di.module.RouteModule_ProvidesRouteDataStoreFactory;
import com.landavik.driver.di.module.RouteModule_ProvidesRouteRepositoryFactory;
import com.landavik.driver.di.module.ThreadingModule;
import com.landavik.driver.di.module.ThreadingModule_ProvidesBackgroundUpdateExecutorFactory;
import com.landavik.driver.di.module.UserModule;
import com.landavik.driver.di.module.UserModule_ProvidesCurrentUserFactory;
import com.landavik.driver.di.module.UserModule_ProvidesLogoutActionFactory;
import com.landavik.driver.di.module.VehicleModule;
import com.landavik.driver.di.module.VehicleModule_ProvidesVehicleRepositoryFactory;
import com.landavik.driver.di.module.ZoneModule;
import com.landavik.driver.di.module.ZoneModule_ProvidesQueueNumberRepositoryFactory;
import com.landavik.driver.di.module.ZoneModule_ProvidesZoneDataRepositoryFactory;
import com.landavik.driver.di.module.ZoneModule_ProvidesZoneDetailsRepositoryFactory;
import com.landavik.driver.di.module.ZoneModule_ProvidesZoneRepositoryFactory;
import com.landavik.driver.di.module.ZoneModule_ProvidesZonesDataStoreFactory;
import com.landavik.driver.di.module.ZoneModule_ProvidesZonesStatisticsDataRepositoryFactory;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor_Factory;
import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.interactor.dashboard.TripUseCases_Factory;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.map.ZoneInteractor_Factory;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.interactor.navigation.NavigationUseCases_Factory;
import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor_Factory;
import com.landavik.driver.portsandadapters.FcmToEventTransformer;
import com.landavik.driver.portsandadapters.FcmToEventTransformer_Factory;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.datamappers.RatingsEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper_Factory;
import com.landavik.driver.portsandadapters.events.EventFactory;
import com.landavik.driver.portsandadapters.events.EventFactory_Factory;
import com.landavik.driver.presentation.DriverApplicationController;
import com.landavik.driver.repositories.EarningsRepository;
import com.landavik.driver.repositories.InMemoryEarningsRepository;
import com.landavik.driver.repositories.InMemoryEarningsRepository_Factory;
import com.landavik.driver.repositories.InMemoryVehicleRepository_Factory;
import com.landavik.driver.repositories.OrderDataRepository;
import com.landavik.driver.repositories.OrderDataRepository_Factory;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RatingsDataRepository;
import com.landavik.driver.repositories.RatingsDataRepository_Factory;
import com.landavik.driver.repositories.RatingsRepository;
import com.landavik.driver.repositories.RouteDataRepository;
import com.landavik.driver.repositories.RouteDataRepository_Factory;
import com.landavik.driver.repositories.RouteRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.landavik.driver.repositories.ZoneDataRepository;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.BackgroundUpdateServiceController_Factory;
import com.landavik.driver.services.BackgroundUpdateService_MembersInjector;
import com.landavik.driver.services.DriverStatsUpdater_Factory;
import com.landavik.driver.services.DriverUserIntentService;
import com.landavik.driver.services.DriverUserIntentService_MembersInjector;
import com.landavik.driver.services.DriverUserServiceController;
import com.landavik.driver.services.DriverUserServiceController_Factory;
import com.landavik.driver.services.MyFcmListenerService;
import com.landavik.driver.services.MyFcmListenerService_MembersInjector;
import com.landavik.driver.services.OrderUpdater_Factory;
import com.landavik.driver.services.RouteUpdater_Factory;
import com.landavik.driver.services.ZoneUpdater_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Observable;

public final class DaggerUserComponent implements UserComponent {
    private Provider<QueueNumberRepository> queueNumberRepository;

    private Provider<Retrofit> retrofit;

    /**
     * Cached, so ClientAPI construction and userEntity() see the one UserEntity from the user
     * module.
     */
    private Provider<UserEntity> userEntity;

    private Provider<OurEventBus> eventBus;

    /**
     * Cached; the route, zone and order updaters, the zone and ratings data stores, the zone and
     * shift interactors and the driver user controller all receive this provider, so they share
     * one ClientAPI after its first get().
     */
    private Provider<ClientAPI> clientApi;

    private Provider<SchedulersAdapter> schedulersAdapter;

    private Provider<RouteDataStore> routeDataStore;

    private Provider<RouteDataRepository> routeDataRepository;

    private Provider<RouteRepository> routeRepository;

    /**
     * Raw and uncached, like the zone, order and driver statistics updater providers: every get()
     * builds a new updater over shared cached dependencies.
     */
    private Provider routeUpdater;

    private Provider<ZonesDataStore> zonesDataStore;

    private Provider<ZoneDataRepository> zoneDataRepository;

    private Provider<ZoneRepository> zoneRepository;

    private Provider<ZoneStatisticsRepository> zoneStatisticsRepository;

    private Provider<ZoneDetailsRepository> zoneDetailsRepository;

    private Provider<ZoneInteractor> zoneInteractor;

    private Provider zoneUpdater;

    private Provider<LocationProvider> locationProvider;

    private Provider<InMemoryOrderDataStore> orderDataStore;

    private Provider<OrderDataRepository> orderDataRepository;

    private Provider<OrderRepository> orderRepository;

    private Provider orderUpdater;

    private Provider<InMemoryEarningsRepository> inMemoryEarningsRepository;

    private Provider<EarningsRepository> earningsRepository;

    private Provider<RatingsDataStore> ratingsDataStore;

    private Provider<RatingsDataRepository> ratingsDataRepository;

    private Provider<RatingsRepository> ratingsRepository;

    private Provider driverStatsUpdater;

    /**
     * Cached, so every BackgroundUpdateService injected by this component receives the same
     * controller.
     */
    private Provider backgroundUpdateServiceController;

    private Provider<ExecutorService> executorService;

    private MembersInjector<BackgroundUpdateService> backgroundUpdateServiceInjector;

    /**
     * Cached; it shares the earnings, ratings and queue number repositories with the background
     * controller and trip use cases.
     */
    private Provider<DriverUserServiceController> driverUserServiceController;

    private MembersInjector<DriverUserIntentService> driverUserIntentServiceInjector;

    private Provider<ObjectMapper> objectMapper;

    private Provider<EventFactory> eventFactory;

    private Provider<FeatureFlags> featureFlags;

    private Provider<FcmToEventTransformer> fcmToEventTransformer;

    private MembersInjector<MyFcmListenerService> myFcmListenerServiceInjector;

    /**
     * Forwarded from the application component; only the current user holder's factory consumes
     * it.
     */
    private Provider<DriverApplicationController> driverApplicationController;

    private Provider<CurrentUserHolder> currentUserHolder;

    private Provider<NavigationUseCases> navigationUseCases;

    private Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>> featureFlagsObservable;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<RatingsActivityInteractor> ratingsActivityInteractor;

    private Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapper;

    private Provider<RefWatcher> refWatcher;

    private Provider<ShiftInformationInteractor> shiftInformationInteractor;

    private Provider<TripUseCases> tripUseCases;

    private Provider<VehicleRepository> vehicleRepository;

    private Provider<Handler> handler;

    public DaggerUserComponent(Builder builder) {
        // The assert only runs when assertions are enabled; otherwise a null builder fails with a
        // NullPointerException at the first builder field read in initialize().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Cached queue number repository. The background update controller, the driver user
        // controller and queueNumberRepository() all see this same object.
        this.queueNumberRepository =
                DoubleCheck.provider(
                        ZoneModule_ProvidesQueueNumberRepositoryFactory.create(
                                builder.zoneModule));

        this.retrofit =
                new Factory<Retrofit>() {
                    // Captured without being dereferenced, so a null applicationComponent fails
                    // only at this factory's first get(); the same holds for every forwarding
                    // factory below.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Retrofit get() {
                        // Not cached here: each get() asks the application component again, and a
                        // null result throws NullPointerException with this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Cached, so the whole component sees one UserEntity from the user module.
        this.userEntity =
                DoubleCheck.provider(UserModule_ProvidesCurrentUserFactory.create(builder.userModule));

        this.eventBus =
                new Factory<OurEventBus>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public OurEventBus get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Cached ClientAPI built from the api module, forwarded Retrofit and event bus, the cached
        // user and three uncached entity mappers.
        this.clientApi =
                DoubleCheck.provider(
                        ApiModule_ProvidesClientAPIFactory.create(
                                builder.apiModule,
                                retrofit,
                                userEntity,
                                VehicleEntityDataMapper_Factory.create(),
                                OrderEntityDataMapper_Factory.create(),
                                ZoneStatisticsEntityDataMapper_Factory.create(),
                                eventBus));

        this.schedulersAdapter =
                new Factory<SchedulersAdapter>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public SchedulersAdapter get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getSchedulers(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.routeDataStore =
                DoubleCheck.provider(
                        RouteModule_ProvidesRouteDataStoreFactory.create(builder.routeModule));

        // Store, data repository and module repository are chained and each cached, so
        // routeRepository() and every route updater reach one store.
        this.routeDataRepository = DoubleCheck.provider(RouteDataRepository_Factory.create(routeDataStore));

        this.routeRepository =
                DoubleCheck.provider(
                        RouteModule_ProvidesRouteRepositoryFactory.create(
                                builder.routeModule, routeDataRepository));

        // Uncached; each new route updater shares the cached ClientAPI and route repository.
        this.routeUpdater =
                RouteUpdater_Factory.create(clientApi, schedulersAdapter, routeRepository);

        // Cached zone store over the shared ClientAPI; the zone data repository and zone
        // repository above it are cached too.
        this.zonesDataStore =
                DoubleCheck.provider(
                        ZoneModule_ProvidesZonesDataStoreFactory.create(
                                builder.zoneModule,
                                clientApi,
                                ZonesDataCache_Factory.create(),
                                ZoneEntityDataMapper_Factory.create()));

        this.zoneDataRepository =
                DoubleCheck.provider(
                        ZoneModule_ProvidesZoneDataRepositoryFactory.create(
                                builder.zoneModule, zonesDataStore));

        this.zoneRepository =
                DoubleCheck.provider(
                        ZoneModule_ProvidesZoneRepositoryFactory.create(
                                builder.zoneModule, zoneDataRepository));

        // Built from the zone module alone and cached, so zoneInteractor, every zone updater and
        // zoneStatisticsRepository() share it; the details repository below follows the same
        // pattern.
        this.zoneStatisticsRepository =
                DoubleCheck.provider(
                        ZoneModule_ProvidesZonesStatisticsDataRepositoryFactory.create(
                                builder.zoneModule));

        this.zoneDetailsRepository =
                DoubleCheck.provider(
                        ZoneModule_ProvidesZoneDetailsRepositoryFactory.create(builder.zoneModule));

        // Cached interactor over the cached zone repositories, ClientAPI and the forwarded event
        // bus. The zone updater below and zoneInteractor() share it.
        this.zoneInteractor =
                DoubleCheck.provider(
                        ZoneInteractor_Factory.create(
                                zoneRepository,
                                ZoneEntityDataMapper_Factory.create(),
                                ZoneStatisticsEntityDataMapper_Factory.create(),
                                zoneStatisticsRepository,
                                zoneDetailsRepository,
                                schedulersAdapter,
                                clientApi,
                                eventBus));

        // Uncached, yet every zone updater gets the same cached interactor, statistics and details
        // repositories.
        this.zoneUpdater =
                ZoneUpdater_Factory.create(
                        clientApi,
                        schedulersAdapter,
                        zoneInteractor,
                        zoneStatisticsRepository,
                        zoneDetailsRepository);

        // Forwarded location provider, used by the order updater and navigation use cases and
        // returned by locationProvider().
        this.locationProvider =
                new Factory<LocationProvider>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public LocationProvider get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getLocationProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Order data store, data repository and repository are chained and all cached, so
        // orderRepository() and the order updater see one store.
        this.orderDataStore =
                DoubleCheck.provider(OrderModule_ProvidesOrderDataStoreFactory.create(builder.orderModule));

        this.orderDataRepository =
                DoubleCheck.provider(OrderDataRepository_Factory.create(orderDataStore));

        this.orderRepository =
                DoubleCheck.provider(
                        OrderModule_ProvidesOrderRepositoryFactory.create(
                                builder.orderModule, orderDataRepository));

        // Uncached; each order updater shares the forwarded location provider, cached ClientAPI
        // and cached order repository.
        this.orderUpdater =
                OrderUpdater_Factory.create(
                        locationProvider, clientApi, schedulersAdapter, orderRepository);

        this.inMemoryEarningsRepository = DoubleCheck.provider(InMemoryEarningsRepository_Factory.create());

        // The raw cast exposes the cached InMemoryEarningsRepository as the EarningsRepository
        // binding; the outer wrapper sits on an already cached provider, so driver statistics, the
        // driver user controller and trip use cases all get that one object.
        this.earningsRepository =
                DoubleCheck.provider((Provider) inMemoryEarningsRepository);

        // Cached ratings store over the shared ClientAPI, wrapped by the cached ratings data
        // repository and ratings repository below.
        this.ratingsDataStore =
                DoubleCheck.provider(
                        RatingModule_ProvidesRatingsDataStoreFactory.create(
                                builder.ratingModule, clientApi));

        this.ratingsDataRepository =
                DoubleCheck.provider(RatingsDataRepository_Factory.create(ratingsDataStore));

        // One ratings repository shared by the driver statistics updater, the driver user
        // controller, the ratings interactor and trip use cases.
        this.ratingsRepository =
                DoubleCheck.provider(
                        RatingModule_ProvidesRatingsDataRepositoryFactory.create(
                                builder.ratingModule, ratingsDataRepository));

        this.driverStatsUpdater =
                DriverStatsUpdater_Factory.create(earningsRepository, ratingsRepository);

        // Cached controller holding the queue number repository and the four uncached updater
        // providers.
        this.backgroundUpdateServiceController =
                DoubleCheck.provider(
                        BackgroundUpdateServiceController_Factory.create(
                                queueNumberRepository,
                                routeUpdater,
                                zoneUpdater,
                                orderUpdater,
                                driverStatsUpdater));

        // One executor per component object, shared by the background update service injector and
        // executorService().
        this.executorService =
                DoubleCheck.provider(
                        ThreadingModule_ProvidesBackgroundUpdateExecutorFactory.create(
                                builder.threadingModule));

        // On each injectMembers call this reads the cached controller and executor plus the
        // forwarded event bus and schedulers.
        this.backgroundUpdateServiceInjector =
                BackgroundUpdateService_MembersInjector.create(
                        backgroundUpdateServiceController,
                        eventBus,
                        schedulersAdapter,
                        executorService);

        // Cached, so every injected DriverUserIntentService shares one controller over the cached
        // repositories and ClientAPI.
        this.driverUserServiceController =
                DoubleCheck.provider(
                        DriverUserServiceController_Factory.create(
                                earningsRepository, ratingsRepository, queueNumberRepository, clientApi));

        this.driverUserIntentServiceInjector =
                DriverUserIntentService_MembersInjector.create(
                        driverUserServiceController, schedulersAdapter);

        this.objectMapper =
                new Factory<ObjectMapper>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public ObjectMapper get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getObjectMapper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Uncached; each event factory wraps the ObjectMapper forwarded from the application
        // component.
        this.eventFactory = EventFactory_Factory.create(objectMapper);

        this.featureFlags =
                new Factory<FeatureFlags>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public FeatureFlags get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getFeatureFlags(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Uncached; each transformer gets a new event factory and the forwarded feature flags.
        this.fcmToEventTransformer =
                FcmToEventTransformer_Factory.create(eventFactory, featureFlags);

        this.myFcmListenerServiceInjector =
                MyFcmListenerService_MembersInjector.create(fcmToEventTransformer, eventBus);

        this.driverApplicationController =
                new Factory<DriverApplicationController>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public DriverApplicationController get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getController(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Cached holder produced by the user module from the forwarded application controller.
        this.currentUserHolder =
                DoubleCheck.provider(
                        UserModule_ProvidesLogoutActionFactory.create(
                                builder.userModule, driverApplicationController));

        // Cached navigation use cases over the forwarded location provider, schedulers, feature
        // flags and event bus.
        this.navigationUseCases =
                DoubleCheck.provider(
                        NavigationUseCases_Factory.create(
                                locationProvider, schedulersAdapter, featureFlags, eventBus));

        this.featureFlagsObservable =
                new Factory<Observable<ImmutableMap<FeatureName, FeatureFlag>>>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Observable<ImmutableMap<FeatureName, FeatureFlag>> get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getFeatureFlagsObservable(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.okHttpClient =
                new Factory<OkHttpClient>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public OkHttpClient get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getOkHttpClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Cached ratings interactor over the shared ratings repository, an uncached mapper and
        // forwarded schedulers.
        this.ratingsActivityInteractor =
                DoubleCheck.provider(
                        RatingsActivityInteractor_Factory.create(
                                ratingsRepository,
                                RatingsEntityDataMapper_Factory.create(),
                                schedulersAdapter));

        this.reactiveLocationProviderWrapper =
                new Factory<ReactiveLocationProviderWrapper>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public ReactiveLocationProviderWrapper get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getReactiveLocationProviderWrapper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.refWatcher =
                new Factory<RefWatcher>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public RefWatcher get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getRefWatcher(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Cached; it shares the one ClientAPI with the updaters and data stores.
        this.shiftInformationInteractor =
                DoubleCheck.provider(
                        ShiftInformationInteractor_Factory.create(schedulersAdapter, clientApi));

        // Cached trip use cases over the shared earnings and ratings repositories and forwarded
        // feature flags.
        this.tripUseCases =
                DoubleCheck.provider(
                        TripUseCases_Factory.create(earningsRepository, ratingsRepository, featureFlags));

        // The vehicle module gets an uncached in-memory repository factory, but the resulting
        // VehicleRepository is cached, so vehicleRepository() returns one object.
        this.vehicleRepository =
                DoubleCheck.provider(
                        VehicleModule_ProvidesVehicleRepositoryFactory.create(
                                builder.vehicleModule, InMemoryVehicleRepository_Factory.create()));

        // No other provider depends on the handler; only handler() reads it.
        this.handler =
                new Factory<Handler>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Handler get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.getHandler(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
    }

    /**
     * Two services injected by this component share the controller and executor, while the event
     * bus and schedulers come from the application component again.
     */
    @Override
    public void inject(BackgroundUpdateService service) {
        backgroundUpdateServiceInjector.injectMembers(service);
    }

    /**
     * Sets the cached driver user controller and forwarded schedulers on the service.
     */
    @Override
    public void inject(DriverUserIntentService service) {
        driverUserIntentServiceInjector.injectMembers(service);
    }

    /**
     * Repeated calls return the same cached ClientAPI.
     */
    @Override
    public ClientAPI clientAPI() {
        return clientApi.get();
    }

    @Override
    public CurrentUserHolder currentUserHolder() {
        return currentUserHolder.get();
    }

    /**
     * Each call queries the application component; a null result throws NullPointerException.
     */
    @Override
    public FeatureFlags featureFlags() {
        return featureFlags.get();
    }

    @Override
    public LocationProvider locationProvider() {
        return locationProvider.get();
    }

    @Override
    public NavigationUseCases navigationUseCases() {
        return navigationUseCases.get();
    }

    /**
     * Each call queries the application component for the observable; nothing here caches it.
     */
    @Override
    public Observable<ImmutableMap<FeatureName, FeatureFlag>> featureFlagsObservable() {
        return featureFlagsObservable.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient.get();
    }

    /**
     * Returns the same cached repository the order updaters write through.
     */
    @Override
    public OrderRepository orderRepository() {
        return orderRepository.get();
    }

    @Override
    public OurEventBus eventBus() {
        return eventBus.get();
    }

    @Override
    public QueueNumberRepository queueNumberRepository() {
        return queueNumberRepository.get();
    }

    @Override
    public RatingsActivityInteractor ratingsActivityInteractor() {
        return ratingsActivityInteractor.get();
    }

    @Override
    public ReactiveLocationProviderWrapper reactiveLocationProviderWrapper() {
        return reactiveLocationProviderWrapper.get();
    }

    /**
     * Forwarded on every call, with the same null check as the other application values.
     */
    @Override
    public RefWatcher refWatcher() {
        return refWatcher.get();
    }

    @Override
    public RouteRepository routeRepository() {
        return routeRepository.get();
    }

    @Override
    public SchedulersAdapter schedulersAdapter() {
        return schedulersAdapter.get();
    }

    @Override
    public ShiftInformationInteractor shiftInformationInteractor() {
        return shiftInformationInteractor.get();
    }

    @Override
    public TripUseCases tripUseCases() {
        return tripUseCases.get();
    }

    /**
     * Returns the one cached vehicle repository.
     */
    @Override
    public VehicleRepository vehicleRepository() {
        return vehicleRepository.get();
    }

    @Override
    public ZoneDetailsRepository zoneDetailsRepository() {
        return zoneDetailsRepository.get();
    }

    @Override
    public ZoneRepository zoneRepository() {
        return zoneRepository.get();
    }

    @Override
    public ZoneInteractor zoneInteractor() {
        return zoneInteractor.get();
    }

    @Override
    public ZoneStatisticsRepository zoneStatisticsRepository() {
        return zoneStatisticsRepository.get();
    }

    /**
     * Forwarded on every call; the handler is never cached here.
     */
    @Override
    public Handler handler() {
        return handler.get();
    }

    @Override
    public ExecutorService executorService() {
        return executorService.get();
    }

    /**
     * Returns the cached UserEntity that ClientAPI was built with.
     */
    @Override
    public UserEntity userEntity() {
        return userEntity.get();
    }

    /**
     * initialize() reads every field here, each module and the application component, so all of
     * them must be set before passing the builder to the constructor.
     */
    public static final class Builder {
        public ZoneModule zoneModule;

        public UserModule userModule;

        public ApiModule apiModule;

        public RouteModule routeModule;

        public OrderModule orderModule;

        public RatingModule ratingModule;

        public ThreadingModule threadingModule;

        public VehicleModule vehicleModule;

        /**
         * The forwarding factories only capture this value; a null one fails with
         * NullPointerException at their first get().
         */
        public ApplicationComponent applicationComponent;

        private Builder() {}
    }
}
