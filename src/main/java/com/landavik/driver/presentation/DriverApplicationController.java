/*
 * Keeps a per-user dependency component in step with the logged-in user. The constructor
 * subscribes to the login interactor's user stream. A real user gets a hashed crash-report
 * identifier, a new user component, flag-driven and ratings update services, the background update
 * service and a LoginCompleteEvent. The empty user stops that service, shuts down the user
 * executor and drops the component. logoutCurrentUser pushes the empty user into the same stream,
 * so logout runs through that teardown path. DriverApplication reads these fields directly and
 * cancels the subscriptions on termination.
 */
package com.landavik.driver.presentation;

import android.content.Intent;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.di.component.ApplicationComponent;
import com.landavik.driver.di.component.DaggerUserComponent;
import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.di.module.ApiModule;
import com.landavik.driver.di.module.OrderModule;
import com.landavik.driver.di.module.RatingModule;
import com.landavik.driver.di.module.RouteModule;
import com.landavik.driver.di.module.ThreadingModule;
import com.landavik.driver.di.module.UserModule;
import com.landavik.driver.di.module.VehicleModule;
import com.landavik.driver.di.module.ZoneModule;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.events.LoginCompleteEvent;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginInteractor$$Lambda$4;
import com.landavik.driver.interactor.activities.LoginInteractor$$Lambda$5;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.services.BackgroundUpdateService;
import com.landavik.driver.services.DriverUserIntentService;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;
import com.squareup.leakcanary.RefWatcher;

import dagger.Lazy;
import dagger.internal.Preconditions;

import java.nio.charset.Charset;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Builds the user component when a user logs in and tears it down again when the user logs out.
 */
public class DriverApplicationController implements CurrentUserHolder {

	/**
	 * Written by the login subscriber on the computation scheduler and read by getUserComponent
	 * and logoutCurrentUser. Null means there is no user scope.
	 */
	UserComponent userComponent = null;
	final Lazy<FeatureFlags> featureFlags;
	final LoginInteractor loginInteractor;
	final SchedulersAdapter schedulers;
	final DriverApplication application;
	final Lazy<CrashlyticsCore> crashlyticsCore;
	final Lazy<RefWatcher> refWatcher;
	final OurEventBus eventBus;
	final AnswersLifecycleListener answersListener;
	/**
	 * Created once in the constructor and cancelled in DriverApplication.onTerminate.
	 */
	final Subscription loginSubscription;
	/**
	 * Replaced on each login and cancelled on logout or termination. It is null before the first
	 * login.
	 */
	Subscription featureFlagSubscription;

	public DriverApplicationController(Lazy<FeatureFlags> featureFlags, LoginInteractor loginInteractor,
			SchedulersAdapter schedulers, DriverApplication application, Lazy<CrashlyticsCore> crashlyticsCore,
			Lazy<RefWatcher> refWatcher, OurEventBus eventBus, AnswersLifecycleListener answersListener) {
		this.featureFlags = featureFlags;
		this.loginInteractor = loginInteractor;
		this.schedulers = schedulers;
		this.application = application;
		this.crashlyticsCore = crashlyticsCore;
		this.refWatcher = refWatcher;
		this.eventBus = eventBus;
		this.answersListener = answersListener;
		// distinctUntilChanged drops repeated equal users, so the same user emitted again does not
		// rebuild the component or restart services.
		this.loginSubscription = loginInteractor.userSubject
				.distinctUntilChanged()
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.computation())
				.subscribe(user -> {
					// The empty user means logout. Without a component there is nothing to tear
					// down.
					if (UserEntity.EMPTY.equals(user)) {
						if (userComponent != null) {
							if (featureFlagSubscription != null) {
								featureFlagSubscription.unsubscribe();
							}

							application.stopService(BackgroundUpdateService.createIntent(application));

							if (userComponent != null) {
								// shutdownNow interrupts running tasks. awaitTermination then
								// waits at most two seconds, and an interrupt during that wait is
								// only logged.
								userComponent.executorService().shutdownNow(); // todo: is it safe to just shutdownNow?
								try {
									userComponent.executorService().awaitTermination(2L, TimeUnit.SECONDS);
								} catch (InterruptedException e) {
									Timber.e(e, "thread was interrupted while awaiting termination of user scope background executor service");
								}
								// The discarded component goes to the leak watcher, which reports
								// it if it stays reachable.
								refWatcher.get().watch(userComponent);
								userComponent = null;
							}
						}
					} else {

						// The user id is hashed with SHA-256 over its ISO-8859-1 bytes. The
						// 32-byte digest becomes a 64-character hex string, and that string, not
						// the raw id, is the crash-report identifier.
						Completable.fromAction(() -> {
							final HashCode identifier = Hashing.sha256().hashString(
									user.getUserId(),
									Charset.forName("ISO-8859-1")
							);

							crashlyticsCore.get().setUserIdentifier(identifier.toString());
						})
						.andThen(
								Completable.fromAction(() -> {
									// The component depends on the application component and on a
									// UserModule that carries this user; the other modules use
									// defaults. The null checks below cannot fail after
									// checkNotNull.
									final DaggerUserComponent.Builder builder = DaggerUserComponent.builder();
									builder.applicationComponent = Preconditions.checkNotNull(application.getApplicationComponent());
									builder.userModule = Preconditions.checkNotNull(new UserModule(user));
									if (builder.zoneModule == null) {
										builder.zoneModule = new ZoneModule();
									}
									if (builder.userModule == null) {
										throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
									}
									if (builder.apiModule == null) {
										builder.apiModule = new ApiModule();
									}
									if (builder.routeModule == null) {
										builder.routeModule = new RouteModule();
									}
									if (builder.orderModule == null) {
										builder.orderModule = new OrderModule();
									}
									if (builder.ratingModule == null) {
										builder.ratingModule = new RatingModule();
									}
									if (builder.threadingModule == null) {
										builder.threadingModule = new ThreadingModule();
									}
									if (builder.vehicleModule == null) {
										builder.vehicleModule = new VehicleModule();
									}
									if (builder.applicationComponent == null) {
										throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
									}
									userComponent = new DaggerUserComponent(builder);
								})
						)
						.andThen(
								Completable.fromAction(() -> {
									// On each emission of the two flags, the update service is
									// started for each enabled flag, earnings for DASHBOARD_MENU
									// and queue number for QUEUE_NUMBER. Completion or errors of
									// this stream are only logged.
									featureFlagSubscription = featureFlags.get().observeFlags(
											EnumSet.of(FeatureName.DASHBOARD_MENU, FeatureName.QUEUE_NUMBER))
											.subscribeOn(schedulers.io())
											.doOnNext(flags -> {
												if (flags.get(FeatureName.DASHBOARD_MENU).isEnabled()) {
													final Intent intent = DriverUserIntentService.createUpdateEarningsIntent(application);
													application.startService(intent);
												}
												if (flags.get(FeatureName.QUEUE_NUMBER).isEnabled()) {
													final Intent intent = DriverUserIntentService.createUpdateQueueNumberIntent(application);
													application.startService(intent);
												}
											})
											.toCompletable()
											.subscribe(
													() -> Timber.w("Unexpected completion of feature flag stream for DASHBOARD_MENU"),
													e -> Timber.e(e, "Unexpected exception while toggling DASHBOARD_MENU on/off")
											);

									// The ratings update runs on every login, whatever the flags
									// are.
									final Intent intent = DriverUserIntentService.createUpdateRatingsIntent(application);
									application.startService(intent);
								})
						)
						.andThen(
								Completable.fromAction(() -> {
									application.startService(BackgroundUpdateService.createIntent(application));
								})
						)
						.await();

						// Runs only after await returns, so listeners see the component and the
						// started services. If any step throws, await throws and no event is sent.
						eventBus.dispatch(new LoginCompleteEvent());
					}
				}, error -> Timber.e(error, "Unexpected exception while waiting for login/logout"),
				   () -> Timber.e("Unexpected completion of loggedInUserStream."));
	}

	@Override
	public final Completable logoutCurrentUser() {
		// The user is captured when this method is called, so the later teardown that clears
		// userComponent does not change which user is logged out on the server.
		final UserEntity currentUser = Nullability.getOrDefault(() -> userComponent.userEntity(), UserEntity.EMPTY);

		// Nothing happens until the returned Completable is subscribed, and the work then runs on
		// the io scheduler.
		return Completable.fromAction(() -> {
			// Clears the stored user, forces a logout and leaves the logged-in state before the
			// server logout of the captured user. That subscription is kept in the interactor's list.
			loginInteractor.userPersister.clearUser();
			// This emission drives the constructor's subscriber into its teardown branch.
			loginInteractor.userSubject.onNext(UserEntity.EMPTY);
			loginInteractor.stateMachine.onUserAuthenticated(UserEntity.EMPTY);
			final Subscription subscription = loginInteractor.authApi.logout(currentUser)
					.subscribeOn(loginInteractor.schedulers.io())
					.subscribe(LoginInteractor$$Lambda$4.lambdaFactory$(loginInteractor), LoginInteractor$$Lambda$5.lambdaFactory$(loginInteractor));
			loginInteractor.subscriptions.add(subscription);
		}).subscribeOn(schedulers.io());
	}
}
