/*
 * Builds and holds the objects for screens shown before login, and fills the injected fields of
 * LoginActivity, ServiceDownActivity and UnauthenticatedActivity. The constructor runs
 * initialize() once, and initialize() wires providers from the three Builder fields. Values the
 * application component exposes come through forwarding factories. The two presenters, the base
 * activity and the intent navigator are cached per component object. Each inject method passes its
 * argument to the matching members injector that initialize() stored.
 */
package com.landavik.driver.di.component;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.di.module.ActivityModule_ProvidesBaseActivityFactory;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.AnalyticsModule_ProvidesAnswersFactory;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.mvp.presenter.LoginActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.LoginActivityPresenter_Factory;
import com.landavik.driver.presentation.mvp.presenter.ServiceDownPresenter;
import com.landavik.driver.presentation.mvp.presenter.ServiceDownPresenter_Factory;
import com.landavik.driver.presentation.navigation.IntentNavigator;
import com.landavik.driver.presentation.navigation.IntentNavigator_Factory;
import com.landavik.driver.presentation.ui.activity.BaseActivity;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.LoginActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity_MembersInjector;
import com.landavik.driver.presentation.ui.activity.UnauthenticatedActivity;
import com.landavik.driver.presentation.ui.activity.UnauthenticatedActivity_MembersInjector;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUnauthenticatedActivityComponent implements UnauthenticatedActivityComponent {
    /**
     * Forwards to the application component on every get(); all three injectors receive this one
     * provider.
     */
    private Provider<RefWatcher> refWatcher;

    private Provider<LoginInteractor> loginInteractor;

    private Provider<SchedulersAdapter> schedulersAdapter;

    private Provider<LoginStateMachine> loginStateMachine;

    /**
     * Cached: the first get() builds the presenter from the interactor, schedulers and state
     * machine providers, and every later get() returns that presenter, including on repeated
     * inject(LoginActivity) calls.
     */
    private Provider<LoginActivityPresenter> loginActivityPresenter;

    /**
     * Not cached, so every LoginActivity injection asks the analytics module factory again.
     */
    private Provider<Answers> answers;

    private Provider<BaseActivity> baseActivity;

    private Provider<IntentNavigator> intentNavigator;

    private Provider<Navigator> navigator;

    private Provider<FeatureFlags> featureFlags;

    private MembersInjector<LoginActivity> loginActivityInjector;

    private Provider<ServiceDownPresenter> serviceDownPresenter;

    private MembersInjector<ServiceDownActivity> serviceDownActivityInjector;

    private MembersInjector<UnauthenticatedActivity> unauthenticatedActivityInjector;

    /**
     * The assert only runs when assertions are enabled; otherwise a null builder fails in
     * initialize() with a NullPointerException as soon as the first factory reads
     * builder.applicationComponent.
     */
    public DaggerUnauthenticatedActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.refWatcher =
            new Factory<RefWatcher>() {
              // The application component is captured once, without being dereferenced, so a null
              // one only fails with NullPointerException at this factory's first get().
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public RefWatcher get() {
                // A null from the application component becomes a NullPointerException with this
                // message instead of reaching the injected activity.
                return Preconditions.checkNotNull(
                    applicationComponent.getRefWatcher(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };

        this.loginInteractor =
            new Factory<LoginInteractor>() {
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public LoginInteractor get() {
                return Preconditions.checkNotNull(
                    applicationComponent.getLoginInteractor(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };

        this.schedulersAdapter =
            new Factory<SchedulersAdapter>() {
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public SchedulersAdapter get() {
                return Preconditions.checkNotNull(
                    applicationComponent.getSchedulers(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };

        this.loginStateMachine =
            new Factory<LoginStateMachine>() {
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public LoginStateMachine get() {
                return Preconditions.checkNotNull(
                    applicationComponent.getLoginStateMachine(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };

        this.loginActivityPresenter =
            DoubleCheck.provider(
                LoginActivityPresenter_Factory.create(
                    loginInteractor, schedulersAdapter, loginStateMachine));

        this.answers = AnalyticsModule_ProvidesAnswersFactory.create(builder.analyticsModule);

        // Cached, so the one BaseActivity from the activity module backs the intent navigator for
        // this component's life.
        this.baseActivity =
            DoubleCheck.provider(
                ActivityModule_ProvidesBaseActivityFactory.create(builder.activityModule));

        this.intentNavigator = DoubleCheck.provider(IntentNavigator_Factory.create(baseActivity));

        // The raw cast lets Navigator requests reuse the cached IntentNavigator provider, so both
        // bindings yield one object.
        this.navigator = (Provider) intentNavigator;

        this.featureFlags =
            new Factory<FeatureFlags>() {
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public FeatureFlags get() {
                return Preconditions.checkNotNull(
                    applicationComponent.getFeatureFlags(),
                    "Cannot return null from a non-@Nullable component method");
              }
            };

        this.loginActivityInjector =
            LoginActivity_MembersInjector.create(
                refWatcher, loginActivityPresenter, answers, navigator, featureFlags);

        // Cached, so repeated ServiceDownActivity injections on this component receive the same
        // presenter.
        this.serviceDownPresenter = DoubleCheck.provider(ServiceDownPresenter_Factory.create());

        this.serviceDownActivityInjector =
            ServiceDownActivity_MembersInjector.create(refWatcher, serviceDownPresenter);

        this.unauthenticatedActivityInjector =
            UnauthenticatedActivity_MembersInjector.create(refWatcher);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(ServiceDownActivity activity) {
        serviceDownActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(UnauthenticatedActivity activity) {
        unauthenticatedActivityInjector.injectMembers(activity);
    }

    /**
     * Holds the inputs initialize() reads; with a private constructor, instances come from
     * builder() and their public fields must be set before passing to the component constructor.
     */
    public static final class Builder {
        public AnalyticsModule analyticsModule;

        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {}
    }
}
