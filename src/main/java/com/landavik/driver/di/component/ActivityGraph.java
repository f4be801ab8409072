/*
 * Declares what the activity-level dependency graph hands out: Android context objects, location,
 * schedulers, color helpers, feature flags, zone and navigation interactors, networking, the event
 * bus and several repositories. Getters expose these objects to code that holds the graph, while
 * the inject overloads fill the fields of particular activities and fragments. The interface
 * builds nothing itself, and an implementing component must supply every object listed here.
 */
package com.landavik.driver.di.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.ui.activity.AuthenticatedActivity;
import com.landavik.driver.presentation.ui.activity.DashboardActivity;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.RatingsActivity;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity;
import com.landavik.driver.presentation.ui.activity.StreetViewActivity;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.presentation.ui.fragment.info.InfoFragment;
import com.landavik.driver.presentation.ui.fragment.more.MoreFragment;
import com.landavik.driver.presentation.ui.fragment.navigation.StreetViewFragment;
import com.landavik.driver.presentation.ui.fragment.zonelist.ZoneListFragment;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.RouteRepository;
import com.landavik.driver.repositories.VehicleRepository;
import com.squareup.leakcanary.RefWatcher;

import okhttp3.OkHttpClient;

public interface ActivityGraph {
    ColorWrapper getColorWrapper();

    LocationProvider getLocationProvider();

    Activity getActivity();

    SchedulersAdapter getSchedulers();

    Context getContext();

    /**
     * RefWatcher is LeakCanary's watcher, used to check that objects are garbage collected once
     * they should be released.
     */
    RefWatcher getRefWatcher();

    ColorCompat getColorCompat();

    ZoneDetailsRepository getZoneDetailsRepository();

    FeatureFlags getFeatureFlags();

    ZoneInteractor getZoneInteractor();

    Navigator getNavigator();

    NavigationUseCases getNavigationUseCases();

    Resources getResources();

    ClientAPI getClientApi();

    OurEventBus getEventBus();

    OrderRepository getOrderRepository();

    VehicleRepository getVehicleRepository();

    OkHttpClient getOkHttpClient();

    QueueNumberRepository getQueueNumberRepository();

    RouteRepository getRouteRepository();

    void inject(MoreFragment moreFragment);

    /**
     * Java picks the inject overload by the argument's compile-time type, so a fragment passed as
     * BaseFragment reaches this method rather than, for example, the InfoFragment overload.
     */
    void inject(BaseFragment baseFragment);

    /**
     * As with BaseFragment, an activity held in a variable of type AuthenticatedActivity is routed
     * here, not to a more specific overload such as the one for DashboardActivity.
     */
    void inject(AuthenticatedActivity authenticatedActivity);

    void inject(DashboardActivity activity);

    void inject(LogoutConfirmationActivity activity);

    void inject(MainActivity activity);

    void inject(RatingsActivity activity);

    void inject(ShiftInformationActivity activity);

    void inject(StreetViewActivity activity);

    void inject(InfoFragment fragment);

    void inject(StreetViewFragment fragment);

    void inject(ZoneListFragment fragment);
}
