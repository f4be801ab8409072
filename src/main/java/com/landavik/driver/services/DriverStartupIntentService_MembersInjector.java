/*
 * Injects a DriverStartupIntentService by asking each of its two Dagger providers once per call
 * and storing the results only inside weak references on the service. Nothing here keeps a strong
 * reference, so the controller and schedulers stay reachable only while some other object holds
 * them.
 */
package com.landavik.driver.services;

import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DriverStartupIntentService_MembersInjector implements MembersInjector<DriverStartupIntentService> {
    private final Provider<DriverStartupServiceController> controllerProvider;

    private final Provider<SchedulersAdapter> schedulersProvider;

    private DriverStartupIntentService_MembersInjector(Provider<DriverStartupServiceController> controllerProvider,
                                                       Provider<SchedulersAdapter> schedulersProvider)
    {
        // Asserts run only when assertions are enabled.
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final void injectMembers(DriverStartupIntentService instance)
    {
        // A null service is rejected before any provider is called.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        DriverStartupServiceController controller = controllerProvider.get();
        SchedulersAdapter schedulers = schedulersProvider.get();
        // If either referent is collected before onHandleIntent runs, the service logs an error
        // and skips the intent.
        instance.controllerRef = new WeakReference<>(controller);
        instance.schedulersRef = new WeakReference<>(schedulers);
    }

    public static MembersInjector<DriverStartupIntentService> create(Provider<DriverStartupServiceController> controllerProvider,
                                                                     Provider<SchedulersAdapter> schedulersProvider)
    {
        return new DriverStartupIntentService_MembersInjector(controllerProvider,
                                                              schedulersProvider);
    }
}
