/*
 * Wires the application's object graph from a set of module instances. initialize turns the
 * modules held in a Builder into a chain of providers, and each provider receives the providers of
 * the things it depends on. The inject methods and getters then hand out instances drawn from
 * those providers. Most providers are wrapped in DoubleCheck.provider, so the value is built on
 * the first get() and the same instance is returned on every later get() from this component. Four
 * provider fields are left unwrapped and run their factory on every request. The constructor runs
 * initialize exactly once, so the Builder's module fields must already hold what the factories
 * need when the component is constructed.
 */
package com.landavik.driver.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.landavik.driver.data.cache.SharedPrefsUserStorage;
import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureFlags_Factory;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.configuration.Features;
import com.landavik.driver.data.location.LocationToCoordinateAdapter_Factory;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.data.net.ChangeableBaseUrl;
import com.landavik.driver.datasources.AuthApi;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.datasources.RemoteConfigApi;
import com.landavik.driver.datasources.user.UserPersister;
import com.landavik.driver.di.module.AuthModule;
import com.landavik.driver.di.module.AuthModule_ProvidesAuthApiFactory;
import com.landavik.driver.di.module.BaseApplicationModule;
import com.landavik.driver.di.module.BaseApplicationModule_ProvideMainThreadHandlerFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesAnswersLifecycleListenerFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesContextFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesCrashlyticsCoreFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesDriverApplicationFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesLeakCanaryInstallerFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesLoginStateMachineFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesOurEventBusFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesSharedPreferencesFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesUserPersistanceFactory;
import com.landavik.driver.di.module.BaseApplicationModule_ProvidesUserPersisterFactory;
import com.landavik.driver.di.module.BaseLocationModule;
import com.landavik.driver.di.module.BaseLocationModule_ProvidesLocationProviderFactory;
import com.landavik.driver.di.module.BaseLocationModule_ProvidesLocationRequestFactory;
import com.landavik.driver.di.module.BaseLocationModule_ProvidesReactiveLocationProviderFactory;
import com.landavik.driver.di.module.BaseLocationModule_ProvidesRxPermissionsFactory;
import com.landavik.driver.di.module.BaseNetModule;
import com.landavik.driver.di.module.BaseNetModule_ProvidesApiBaseUrlFactory;
import com.landavik.driver.di.module.BaseNetModule_ProvidesHttpLoggingInterceptorFactory;
import com.landavik.driver.di.module.BaseNetModule_ProvidesOkHttpClientFactory;
import com.landavik.driver.di.module.BaseNetModule_ProvidesOkHttpInterceptorsFactory;
import com.landavik.driver.di.module.BaseNetModule_ProvidesRetroFitFactory;
import com.landavik.driver.di.module.BaseNetModule_ProvidesRetrofitBuilderFactory;
import com.landavik.driver.di.module.FcmModule;
import com.landavik.driver.di.module.FcmModule_ProvidesPubSubTokenRepositoryFactory;
import com.landavik.driver.di.module.FcmModule_ProvidesPubSubTokenSourceFactory;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule_ProvidesFeatureFlagSourceFactory;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigFactory;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule_ProvidesRemoteconfigApiFactory;
import com.landavik.driver.di.module.FlagsModule;
import com.landavik.driver.di.module.FlagsModule_ProvidesDefaultFlagsFactory;
import com.landavik.driver.di.module.FlagsModule_ProvidesFeatureFlagObservableFactory;
import com.landavik.driver.di.module.FlagsModule_ProvidesFeaturesFactory;
import com.landavik.driver.di.module.NormalApplicationModule;
import com.landavik.driver.di.module.NormalApplicationModule_ProvidesObjectMapperFactory;
import com.landavik.driver.di.module.NormalApplicationModule_ProvidesRefWatcherFactory;
import com.landavik.driver.di.module.NormalApplicationModule_ProvidesSchedulersAdapterFactory;
import com.landavik.driver.di.module.NormalNetModule;
import com.landavik.driver.di.module.NormalNetModule_ProvidesNetworkInterceptorsFactory;
import com.landavik.driver.di.module.RealLocationModule;
import com.landavik.driver.di.module.RealLocationModule_ProvidesReactiveLocationProviderWrapperFactory;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginInteractor_Factory;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.FcmToEventTransformer;
import com.landavik.driver.portsandadapters.FcmToEventTransformer_Factory;
import com.landavik.driver.portsandadapters.HttpStatusLoginStateMachine;
import com.landavik.driver.portsandadapters.HttpStatusLoginStateMachine_Factory;
import com.landavik.driver.portsandadapters.LeakCanaryInstaller;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.events.EventFactory;
import com.landavik.driver.portsandadapters.events.EventFactory_Factory;
import com.landavik.driver.presentation.AnswersLifecycleListener;
import com.landavik.driver.presentation.DriverApplication;
import com.landavik.driver.presentation.DriverApplicationController;
import com.landavik.driver.presentation.DriverApplicationController_Factory;
import com.landavik.driver.presentation.DriverApplication_MembersInjector;
import com.landavik.driver.presentation.rx.RxEventBus;
import com.landavik.driver.presentation.rx.RxEventBus_Factory;
import com.landavik.driver.repositories.PubSubTokenRepository;
import com.landavik.driver.repositories.PubSubTokenSource;
import com.landavik.driver.services.DriverStartupIntentService;
import com.landavik.driver.services.DriverStartupIntentService_MembersInjector;
import com.landavik.driver.services.DriverStartupServiceController;
import com.landavik.driver.services.DriverStartupServiceController_Factory;
import com.landavik.driver.services.MyFcmListenerService;
import com.landavik.driver.services.MyFcmListenerService_MembersInjector;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.LocationRequest;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.leakcanary.RefWatcher;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Implements ApplicationComponent with one Provider or MembersInjector field per binding. Every
 * field is assigned in initialize and later read with no null check, so the constructor must
 * finish before any interface method is called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These six fields form the feature-flag chain. The settings feed FirebaseRemoteConfig, which
   * feeds the FeatureFlagSource, then the default flag list, then Features, and finally
   * FeatureFlags.
   */
  private Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<FeatureFlagSource> featureFlagSourceProvider;

  private Provider<List<FeatureFlag>> defaultFlagsProvider;

  private Provider<Features> featuresProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<Context> contextProvider;

  /**
   * The FCM token source is built from the shared Context, and the token repository is built from
   * that source. LoginInteractor is the only consumer shown here.
   */
  private Provider<PubSubTokenSource> pubSubTokenSourceProvider;

  private Provider<PubSubTokenRepository> pubSubTokenRepositoryProvider;

  /**
   * These fields form the HTTP chain. The Retrofit builder, ObjectMapper and OkHttpClient are
   * combined into retrofitProvider, and the client itself is assembled from the two interceptor
   * lists below.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Two separate List<Interceptor> bindings. This one comes from BaseNetModule and is built with
   * the logging interceptor; networkInterceptorsProvider comes from NormalNetModule. Both go to
   * the OkHttpClient factory in that order, so swapping the arguments would exchange their roles.
   */
  private Provider<List<Interceptor>> okHttpInterceptorsProvider;

  private Provider<List<Interceptor>> networkInterceptorsProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RxEventBus> rxEventBusProvider;

  private Provider<OurEventBus> ourEventBusProvider;

  /**
   * Unlike most neighbours, this provider is not memoized. Each get() runs AuthModule's provider
   * method again, using the cached Retrofit and event bus.
   */
  private Provider<AuthApi> providesAuthApiProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * SharedPrefsUserStorage is built from the cached SharedPreferences and ObjectMapper, and
   * UserPersister is built on top of it.
   */
  private Provider<SharedPrefsUserStorage> sharedPrefsUserStorageProvider;

  private Provider<UserPersister> userPersisterProvider;

  private Provider<SchedulersAdapter> schedulersAdapterProvider;

  /**
   * HttpStatusLoginStateMachine has its own factory and no module. BaseApplicationModule turns it
   * into the LoginStateMachine binding below.
   */
  private Provider<HttpStatusLoginStateMachine> httpStatusLoginStateMachineProvider;

  private Provider<LoginStateMachine> loginStateMachineProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<DriverApplication> driverApplicationProvider;

  private Provider<CrashlyticsCore> crashlyticsCoreProvider;

  private Provider<LeakCanaryInstaller> leakCanaryInstallerProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<AnswersLifecycleListener> answersLifecycleListenerProvider;

  private Provider<DriverApplicationController> driverApplicationControllerProvider;

  /**
   * MembersInjector fields fill the injected members of objects created outside this component,
   * rather than constructing those objects.
   */
  private MembersInjector<DriverApplication> driverApplicationMembersInjector;

  private Provider<RemoteConfigApi> remoteConfigApiProvider;

  private Provider<DriverStartupServiceController> driverStartupServiceControllerProvider;

  private MembersInjector<DriverStartupIntentService> driverStartupIntentServiceMembersInjector;

  /**
   * EventFactory and FcmToEventTransformer are both unmemoized. Each time an FCM listener service
   * is injected, it receives freshly built instances, which still share the cached ObjectMapper
   * and FeatureFlags.
   */
  private Provider<EventFactory> eventFactoryProvider;

  private Provider<FcmToEventTransformer> fcmToEventTransformerProvider;

  private MembersInjector<MyFcmListenerService> myFcmListenerServiceMembersInjector;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ReactiveLocationProvider> reactiveLocationProviderProvider;

  private Provider<LocationRequest> locationRequestProvider;

  private Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapperProvider;

  private Provider<LocationProvider> locationProviderProvider;

  /**
   * Not wrapped in DoubleCheck, so every getFeatureFlagsObservable() call runs FlagsModule's
   * provider method again over the one cached FeatureFlags.
   */
  private Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>>
      featureFlagObservableProvider;

  private Provider<ChangeableBaseUrl> apiBaseUrlProvider;

  private Provider<Handler> mainThreadHandlerProvider;

  /**
   * The assert only fires when assertions are enabled. Without them, a null builder fails with a
   * NullPointerException at the first builder field read in initialize.
   */
  public DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder has every module field null. initialize passes each field to the
   * factories exactly as it stands when the constructor runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each factory receives the current value of earlier
   * provider fields, so moving a statement above the one that assigns a provider it takes would
   * pass null. For example, firebaseRemoteConfigProvider reads remoteConfigSettingsProvider, which
   * is set just before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.remoteConfigSettingsProvider =
        DoubleCheck.provider(
            FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory.create(
                builder.firebaseRemoteConfigModule));

    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(
            FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigFactory.create(
                builder.firebaseRemoteConfigModule, remoteConfigSettingsProvider));

    // The single cached FeatureFlagSource is shared by defaultFlagsProvider and, further down,
    // remoteConfigApiProvider. The default flags and the remote config API therefore see the same
    // source object.
    this.featureFlagSourceProvider =
        DoubleCheck.provider(
            FirebaseRemoteConfigModule_ProvidesFeatureFlagSourceFactory.create(
                builder.firebaseRemoteConfigModule, firebaseRemoteConfigProvider));

    this.defaultFlagsProvider =
        DoubleCheck.provider(
            FlagsModule_ProvidesDefaultFlagsFactory.create(
                builder.flagsModule, featureFlagSourceProvider));

    this.featuresProvider =
        DoubleCheck.provider(
            FlagsModule_ProvidesFeaturesFactory.create(builder.flagsModule, defaultFlagsProvider));

    // FeatureFlags comes straight from its own factory over Features. The same cached instance
    // reaches the application controller, the startup controller, the FCM transformer, the flag
    // observable and getFeatureFlags().
    this.featureFlagsProvider = DoubleCheck.provider(FeatureFlags_Factory.create(featuresProvider));

    // One cached Context serves the FCM token source, RxPermissions and the
    // ReactiveLocationProvider.
    this.contextProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesContextFactory.create(builder.baseApplicationModule));

    this.pubSubTokenSourceProvider =
        DoubleCheck.provider(
            FcmModule_ProvidesPubSubTokenSourceFactory.create(
                builder.fcmModule, contextProvider));

    this.pubSubTokenRepositoryProvider =
        DoubleCheck.provider(
            FcmModule_ProvidesPubSubTokenRepositoryFactory.create(
                builder.fcmModule, pubSubTokenSourceProvider));

    this.retrofitBuilderProvider =
        DoubleCheck.provider(BaseNetModule_ProvidesRetrofitBuilderFactory.create(builder.baseNetModule));

    this.objectMapperProvider =
        DoubleCheck.provider(
            NormalApplicationModule_ProvidesObjectMapperFactory.create(
                builder.normalApplicationModule));

    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(BaseNetModule_ProvidesHttpLoggingInterceptorFactory.create(builder.baseNetModule));

    // The OkHttp interceptor list is built from the logging interceptor provider just above, so
    // the logging interceptor must be assigned first.
    this.okHttpInterceptorsProvider =
        DoubleCheck.provider(
            BaseNetModule_ProvidesOkHttpInterceptorsFactory.create(
                builder.baseNetModule, httpLoggingInterceptorProvider));

    this.networkInterceptorsProvider =
        DoubleCheck.provider(NormalNetModule_ProvidesNetworkInterceptorsFactory.create(builder.normalNetModule));

    // The client takes both interceptor lists. Because it is memoized, getOkHttpClient() returns
    // the same client that Retrofit was built with.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            BaseNetModule_ProvidesOkHttpClientFactory.create(
                builder.baseNetModule, okHttpInterceptorsProvider, networkInterceptorsProvider));

    // Retrofit is built from three cached providers, so repeated getRetrofit() calls and AuthApi
    // all see one Retrofit instance.
    this.retrofitProvider =
        DoubleCheck.provider(
            BaseNetModule_ProvidesRetroFitFactory.create(
                builder.baseNetModule,
                retrofitBuilderProvider,
                objectMapperProvider,
                okHttpClientProvider));

    // RxEventBus has no module and is built by its own factory. BaseApplicationModule wraps it as
    // OurEventBus, and that one bus is shared by AuthApi, the application controller, the FCM
    // service and getEventBus().
    this.rxEventBusProvider = DoubleCheck.provider(RxEventBus_Factory.create());

    this.ourEventBusProvider =
        DoubleCheck.provider(
            BaseApplicationModule_ProvidesOurEventBusFactory.create(
                builder.baseApplicationModule, rxEventBusProvider));

    this.providesAuthApiProvider =
        AuthModule_ProvidesAuthApiFactory.create(
            builder.authModule, retrofitProvider, ourEventBusProvider);

    this.sharedPreferencesProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesSharedPreferencesFactory.create(builder.baseApplicationModule));

    // User storage needs both SharedPreferences and the ObjectMapper, so both providers must
    // already be assigned here.
    this.sharedPrefsUserStorageProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesUserPersistanceFactory.create(
                builder.baseApplicationModule, sharedPreferencesProvider, objectMapperProvider));

    this.userPersisterProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesUserPersisterFactory.create(
                builder.baseApplicationModule, sharedPrefsUserStorageProvider));

    this.schedulersAdapterProvider =
        DoubleCheck.provider(
            NormalApplicationModule_ProvidesSchedulersAdapterFactory.create(
                builder.normalApplicationModule));

    this.httpStatusLoginStateMachineProvider =
        DoubleCheck.provider(HttpStatusLoginStateMachine_Factory.create());

    this.loginStateMachineProvider =
        DoubleCheck.provider(
            BaseApplicationModule_ProvidesLoginStateMachineFactory.create(
                builder.baseApplicationModule, httpStatusLoginStateMachineProvider));

    // LoginInteractor combines five bindings: token repository, AuthApi, user persister,
    // schedulers and login state machine. It is memoized, so getLoginInteractor() and the
    // application controller share one instance.
    this.loginInteractorProvider =
        DoubleCheck.provider(
            LoginInteractor_Factory.create(
                pubSubTokenRepositoryProvider,
                providesAuthApiProvider,
                userPersisterProvider,
                schedulersAdapterProvider,
                loginStateMachineProvider));

    this.driverApplicationProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesDriverApplicationFactory.create(builder.baseApplicationModule));

    this.crashlyticsCoreProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesCrashlyticsCoreFactory.create(builder.baseApplicationModule));

    this.leakCanaryInstallerProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesLeakCanaryInstallerFactory.create(builder.baseApplicationModule));

    // RefWatcher depends on both the LeakCanary installer and the DriverApplication binding, which
    // are assigned just above.
    this.refWatcherProvider =
        DoubleCheck.provider(
            NormalApplicationModule_ProvidesRefWatcherFactory.create(
                builder.normalApplicationModule,
                leakCanaryInstallerProvider,
                driverApplicationProvider));

    this.answersLifecycleListenerProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvidesAnswersLifecycleListenerFactory.create(builder.baseApplicationModule));

    // The controller pulls together eight providers from across the graph, so it must be assigned
    // after all of them. The memoized instance is the one both getController() and the
    // DriverApplication members injector hand out.
    this.driverApplicationControllerProvider =
        DoubleCheck.provider(
            DriverApplicationController_Factory.create(
                featureFlagsProvider,
                loginInteractorProvider,
                schedulersAdapterProvider,
                driverApplicationProvider,
                crashlyticsCoreProvider,
                refWatcherProvider,
                ourEventBusProvider,
                answersLifecycleListenerProvider));

    // Takes the controller provider rather than a controller. The controller is therefore first
    // built when inject(DriverApplication) or getController() is first called.
    this.driverApplicationMembersInjector =
        DriverApplication_MembersInjector.create(driverApplicationControllerProvider);

    // Reuses featureFlagSourceProvider, the same source that the default flags are built from.
    this.remoteConfigApiProvider =
        DoubleCheck.provider(
            FirebaseRemoteConfigModule_ProvidesRemoteconfigApiFactory.create(
                builder.firebaseRemoteConfigModule, featureFlagSourceProvider));

    // The startup controller combines the remote config API with the shared FeatureFlags.
    this.driverStartupServiceControllerProvider =
        DoubleCheck.provider(
            DriverStartupServiceController_Factory.create(
                remoteConfigApiProvider, featureFlagsProvider));

    // The startup service receives the cached startup controller and the cached schedulers
    // adapter.
    this.driverStartupIntentServiceMembersInjector =
        DriverStartupIntentService_MembersInjector.create(
            driverStartupServiceControllerProvider, schedulersAdapterProvider);

    this.eventFactoryProvider = EventFactory_Factory.create(objectMapperProvider);

    this.fcmToEventTransformerProvider =
        FcmToEventTransformer_Factory.create(eventFactoryProvider, featureFlagsProvider);

    // Each injection of an FCM listener service asks fcmToEventTransformerProvider for a
    // transformer. Because that provider is unmemoized, each service instance gets its own
    // transformer, while all of them share the one event bus.
    this.myFcmListenerServiceMembersInjector =
        MyFcmListenerService_MembersInjector.create(
            fcmToEventTransformerProvider, ourEventBusProvider);

    // RxPermissions and the ReactiveLocationProvider are both built from the shared Context.
    this.rxPermissionsProvider =
        DoubleCheck.provider(BaseLocationModule_ProvidesRxPermissionsFactory.create(
                builder.baseLocationModule, contextProvider));

    this.reactiveLocationProviderProvider =
        DoubleCheck.provider(BaseLocationModule_ProvidesReactiveLocationProviderFactory.create(
                builder.baseLocationModule, contextProvider));

    this.locationRequestProvider =
        DoubleCheck.provider(BaseLocationModule_ProvidesLocationRequestFactory.create(builder.baseLocationModule));

    // RealLocationModule combines the reactive location provider with the cached LocationRequest.
    this.reactiveLocationProviderWrapperProvider =
        DoubleCheck.provider(
            RealLocationModule_ProvidesReactiveLocationProviderWrapperFactory.create(
                builder.realLocationModule,
                reactiveLocationProviderProvider,
                locationRequestProvider));

    // The location adapter factory is passed inline without DoubleCheck and without a field. Only
    // the resulting LocationProvider is cached.
    this.locationProviderProvider =
        DoubleCheck.provider(
            BaseLocationModule_ProvidesLocationProviderFactory.create(
                builder.baseLocationModule,
                rxPermissionsProvider,
                reactiveLocationProviderWrapperProvider,
                LocationToCoordinateAdapter_Factory.create()));

    this.featureFlagObservableProvider =
        FlagsModule_ProvidesFeatureFlagObservableFactory.create(
            builder.flagsModule, featureFlagsProvider);

    this.apiBaseUrlProvider =
        DoubleCheck.provider(BaseNetModule_ProvidesApiBaseUrlFactory.create(builder.baseNetModule));

    this.mainThreadHandlerProvider =
        DoubleCheck.provider(BaseApplicationModule_ProvideMainThreadHandlerFactory.create(builder.baseApplicationModule));
  }

  /**
   * Fills the injected members of an instance created elsewhere. Calling it again on another
   * instance hands over the same cached controller.
   */
  @Override
  public final void inject(DriverApplication driverApplication) {
    driverApplicationMembersInjector.injectMembers(driverApplication);
  }

  /**
   * Injects the startup service's members from the cached startup controller and schedulers
   * adapter.
   */
  @Override
  public final void inject(DriverStartupIntentService service) {
    driverStartupIntentServiceMembersInjector.injectMembers(service);
  }

  /**
   * Each call builds a new transformer for the service but reuses the cached event bus.
   */
  @Override
  public final void inject(MyFcmListenerService myFcmListenerService) {
    myFcmListenerServiceMembersInjector.injectMembers(myFcmListenerService);
  }

  /**
   * Returns the same controller that inject(DriverApplication) supplies; it is built on whichever
   * of the two is called first.
   */
  @Override
  public final DriverApplicationController getController() {
    return driverApplicationControllerProvider.get();
  }

  @Override
  public final FeatureFlags getFeatureFlags() {
    return featureFlagsProvider.get();
  }

  @Override
  public final LocationProvider getLocationProvider() {
    return locationProviderProvider.get();
  }

  @Override
  public final LoginInteractor getLoginInteractor() {
    return loginInteractorProvider.get();
  }

  @Override
  public final ObjectMapper getObjectMapper() {
    return objectMapperProvider.get();
  }

  /**
   * Not cached: each call yields whatever FlagsModule's provider method returns on that call.
   */
  @Override
  public final Observable<ImmutableMap<FeatureName, FeatureFlag>> getFeatureFlagsObservable() {
    return featureFlagObservableProvider.get();
  }


  /**
   * Returns the same client that retrofitProvider was built with.
   */
  @Override
  public final OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public final RefWatcher getRefWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public final Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public final OurEventBus getEventBus() {
    return ourEventBusProvider.get();
  }

  @Override
  public final SchedulersAdapter getSchedulers() {
    return schedulersAdapterProvider.get();
  }

  /**
   * Returns the same wrapper that locationProviderProvider was built from.
   */
  @Override
  public final ReactiveLocationProviderWrapper getReactiveLocationProviderWrapper() {
    return reactiveLocationProviderWrapperProvider.get();
  }

  /**
   * Returns the same instance that LoginInteractor was built with.
   */
  @Override
  public final LoginStateMachine getLoginStateMachine() {
    return loginStateMachineProvider.get();
  }

  @Override
  public final Handler getHandler() {
    return mainThreadHandlerProvider.get();
  }

  /**
   * Holder for the ten module instances that initialize reads. The fields are public and
   * unchecked, and within this class only builder() creates one.
   */
  public static final class Builder {
    public RealLocationModule realLocationModule;

    public AuthModule authModule;

    public BaseLocationModule baseLocationModule;

    public BaseApplicationModule baseApplicationModule;

    public NormalApplicationModule normalApplicationModule;

    public FirebaseRemoteConfigModule firebaseRemoteConfigModule;

    public FlagsModule flagsModule;

    public FcmModule fcmModule;

    public NormalNetModule normalNetModule;

    public BaseNetModule baseNetModule;

    private Builder() {}
  }
}
