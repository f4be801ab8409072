/*
 * Declares the application-wide objects: event bus, Jackson ObjectMapper, schedulers, location,
 * OkHttp and Retrofit networking, feature flags, login handling and a Handler. Getters hand these
 * out, and three inject overloads fill the fields of the application class and two services.
 */
package com.landavik.driver.di.component;

import android.os.Handler;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.DriverApplication;
import com.landavik.driver.presentation.DriverApplicationController;
import com.landavik.driver.services.DriverStartupIntentService;
import com.landavik.driver.services.MyFcmListenerService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.squareup.leakcanary.RefWatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Observable;

public interface ApplicationGraph {
    OurEventBus getEventBus();

    ObjectMapper getObjectMapper();

    SchedulersAdapter getSchedulers();

    LocationProvider getLocationProvider();

    DriverApplicationController getController();

    RefWatcher getRefWatcher();

    OkHttpClient getOkHttpClient();

    Retrofit getRetrofit();

    FeatureFlags getFeatureFlags();

    LoginInteractor getLoginInteractor();

    LoginStateMachine getLoginStateMachine();

    /**
     * Unlike getFeatureFlags, this returns a stream of name-to-flag maps, so callers can react
     * each time a new map is emitted.
     */
    Observable<ImmutableMap<FeatureName, FeatureFlag>> getFeatureFlagsObservable();

    ReactiveLocationProviderWrapper getReactiveLocationProviderWrapper();

    Handler getHandler();

    void inject(DriverApplication driverApplication);

    void inject(DriverStartupIntentService driverStartupIntentService);

    void inject(MyFcmListenerService myFcmListenerService);
}
