/*
 * Fills the package-private fields of a BackgroundUpdateService from four Dagger providers: the
 * controller, the event bus, the schedulers adapter and the executor. create captures the
 * providers, and injectMembers asks each provider once per call and assigns the result. onCreate
 * reads schedulersAdapter, executor and eventBus right after injecting, so all four must be set
 * before it builds its scheduler and subscription.
 */
package com.landavik.driver.services;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class BackgroundUpdateService_MembersInjector implements MembersInjector<BackgroundUpdateService> {
    private final Provider<BackgroundUpdateServiceController> controllerProvider;

    private final Provider<OurEventBus> eventBusProvider;

    private final Provider<SchedulersAdapter> schedulersProvider;

    private final Provider<ExecutorService> executorProvider;

    private BackgroundUpdateService_MembersInjector(Provider<BackgroundUpdateServiceController> controllerProvider,
                                                    Provider<OurEventBus> eventBusProvider,
                                                    Provider<SchedulersAdapter> schedulersProvider,
                                                    Provider<ExecutorService> executorProvider)
    {
        // Asserts are skipped unless assertions are enabled, so a null provider can get past this
        // point and fail later inside injectMembers.
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public final void injectMembers(BackgroundUpdateService instance)
    {
        // A null service is rejected up front, so no provider is called for it.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned in declaration order; if a provider throws, the fields set
        // before it stay set and the rest stay null.
        instance.controller = controllerProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.schedulersAdapter = schedulersProvider.get();
        instance.executor = executorProvider.get();
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static MembersInjector<BackgroundUpdateService> create(Provider<BackgroundUpdateServiceController> controllerProvider,
                                                                  Provider<OurEventBus> eventBusProvider,
                                                                  Provider<SchedulersAdapter> schedulersProvider,
                                                                  Provider<ExecutorService> executorProvider)
    {
        return new BackgroundUpdateService_MembersInjector(controllerProvider,
                                                           eventBusProvider,
                                                           schedulersProvider,
                                                           executorProvider);
    }
}
