/*
 * Declares what a user-level component must offer: field injection into two background services,
 * and accessor methods that hand out shared objects such as repositories, use-case holders,
 * feature flags, threading helpers and the network client. An implementation fills the inject
 * targets' fields from its bindings, while the accessors let code that is not injected pull the
 * same kinds of objects. The graph fixes only types; which module builds each object, and whether
 * repeated calls return the same instance, is decided by the implementing component's bindings.
 */
package com.landavik.driver.di.component;

import android.os.Handler;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor;
import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RouteRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.DriverUserIntentService;
import com.google.common.collect.ImmutableMap;
import com.squareup.leakcanary.RefWatcher;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import rx.Observable;

/**
 * Provides injection methods.
 */
public interface UserGraph {
    /// Injectable Types
    void inject(DriverUserIntentService driverUserIntentService);

    /**
     * Injection fills an existing instance, so the service's injected fields stay unset until a
     * caller passes the service here.
     */
    void inject(BackgroundUpdateService backgroundUpdateService);

    /// Types that can be retrieved

    CurrentUserHolder currentUserHolder();

    ReactiveLocationProviderWrapper reactiveLocationProviderWrapper();

    RatingsActivityInteractor ratingsActivityInteractor();

    LocationProvider locationProvider();

    ZoneInteractor zoneInteractor();

    ZoneRepository zoneRepository();

    TripUseCases tripUseCases();

    NavigationUseCases navigationUseCases();

    UserEntity userEntity();

    RouteRepository routeRepository();

    QueueNumberRepository queueNumberRepository();

    FeatureFlags featureFlags();

    /**
     * Two views of the flags are exposed: this raw map stream is the shape
     * ActivityModule.moreAdapter consumes, while featureFlags() yields the object whose
     * observeAll() ActivityModule.customPagerAdapter calls.
     */
    Observable<ImmutableMap<FeatureName, FeatureFlag>> featureFlagsObservable();

    ShiftInformationInteractor shiftInformationInteractor();

    VehicleRepository vehicleRepository();

    SchedulersAdapter schedulersAdapter();

    OurEventBus eventBus();

    ZoneDetailsRepository zoneDetailsRepository();

    OrderRepository orderRepository();

    ZoneStatisticsRepository zoneStatisticsRepository();

    /**
     * The Handler's looper depends on the binding: BaseApplicationModule.mainHandler builds one on
     * the main looper, and ActivityModule.handler builds one on the calling thread's looper.
     */
    Handler handler();

    ExecutorService executorService();

    RefWatcher refWatcher();

    ClientAPI clientAPI();

    OkHttpClient okHttpClient();
}
