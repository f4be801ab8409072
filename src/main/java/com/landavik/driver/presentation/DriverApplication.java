/*
 * Starts the app process. onCreate sets up crash reporting and logging, builds the
 * application-wide dependency component and injects itself. It then uses the
 * DriverApplicationController to register a lifecycle listener and start the startup service.
 * Callers reach the component and the user scope through getApplicationComponent and
 * getUserComponent. onTerminate undoes the listener registration and cancels the controller's
 * subscriptions.
 */
package com.landavik.driver.presentation;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;

import com.landavik.driver.data.net.ChangeableBaseUrl;
import com.landavik.driver.di.component.ApplicationComponent;
import com.landavik.driver.di.component.DaggerApplicationComponent;
import com.landavik.driver.di.component.UserComponent;
import com.landavik.driver.di.module.AuthModule;
import com.landavik.driver.di.module.BaseApplicationModule;
import com.landavik.driver.di.module.BaseLocationModule;
import com.landavik.driver.di.module.BaseNetModule;
import com.landavik.driver.di.module.FcmModule;
import com.landavik.driver.di.module.FirebaseRemoteConfigModule;
import com.landavik.driver.di.module.FlagsModule;
import com.landavik.driver.di.module.NormalApplicationModule;
import com.landavik.driver.di.module.NormalNetModule;
import com.landavik.driver.di.module.RealLocationModule;
import com.landavik.driver.portsandadapters.LeakCanaryInstaller;
import com.landavik.driver.release.R;
import com.landavik.driver.services.DriverStartupIntentService;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;

import dagger.Lazy;
import dagger.internal.Preconditions;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import net.ypresto.timbertreeutils.CrashlyticsLogExceptionTree;
import net.ypresto.timbertreeutils.CrashlyticsLogTree;

import rx.Completable;

import timber.log.Timber;

/**
 * Android Main Application
 */
public class DriverApplication extends MultiDexApplication {

	/**
	 * The controller, whose constructor subscribes to logins, is created at the first get call,
	 * which happens in onCreate after injection.
	 */
	@Inject Lazy<DriverApplicationController> controllerLazy;

	/**
	 * Null until onCreate builds it.
	 */
	protected ApplicationComponent applicationComponent;

	@Override
	public void onCreate() {
		super.onCreate();

		// Crash reporting is started before the Timber trees that log into it are planted.
		Fabric.with(this, new Crashlytics(), new Answers());

		Timber.plant(new CrashlyticsLogExceptionTree());
		Timber.plant(new CrashlyticsLogTree());

		// These two modules need runtime values, this Application and the API base URL from
		// resources, so they are built here by hand.
		BaseApplicationModule baseApplicationModule = new BaseApplicationModule(this, new LeakCanaryInstaller());

		BaseNetModule baseNetModule = new BaseNetModule(new ChangeableBaseUrl(getString(R.string.api_base_url)));

		DaggerApplicationComponent.Builder builder = DaggerApplicationComponent.builder();
		builder.baseApplicationModule = Preconditions.checkNotNull(baseApplicationModule);
		builder.baseNetModule = Preconditions.checkNotNull(baseNetModule);
		// Modules without arguments get defaults when unset. The two required modules throw
		// IllegalStateException when null, which cannot happen because checkNotNull already
		// rejected null above.
		if (builder.firebaseRemoteConfigModule == null) {
			builder.firebaseRemoteConfigModule = new FirebaseRemoteConfigModule();
		}
		if (builder.flagsModule == null) {
			builder.flagsModule = new FlagsModule();
		}
		if (builder.baseApplicationModule == null) {
			throw new IllegalStateException(BaseApplicationModule.class.getCanonicalName() + " must be set");
		}
		if (builder.fcmModule == null) {
			builder.fcmModule = new FcmModule();
		}
		if (builder.baseNetModule == null) {
			throw new IllegalStateException(BaseNetModule.class.getCanonicalName() + " must be set");
		}
		if (builder.normalApplicationModule == null) {
			builder.normalApplicationModule = new NormalApplicationModule();
		}
		if (builder.normalNetModule == null) {
			builder.normalNetModule = new NormalNetModule();
		}
		if (builder.authModule == null) {
			builder.authModule = new AuthModule();
		}
		if (builder.baseLocationModule == null) {
			builder.baseLocationModule = new BaseLocationModule();
		}
		if (builder.realLocationModule == null) {
			builder.realLocationModule = new RealLocationModule();
		}
		applicationComponent = new DaggerApplicationComponent(builder);
		// Must follow component creation, because it fills controllerLazy, which the next step
		// reads.
		applicationComponent.inject(this);

		final DriverApplicationController controller = controllerLazy.get();
		// await blocks, so the listener is registered and the startup service is started before
		// onCreate returns.
		Completable.fromAction(() -> {
			controller.application.registerActivityLifecycleCallbacks(controller.answersListener);
			final Intent intent = DriverStartupIntentService.createIntent(controller.application);
			controller.application.startService(intent);
		}).await();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

		final DriverApplicationController controller = controllerLazy.get();
		// featureFlagSubscription is null-checked because it is only set once a user has logged
		// in.
		controller.application.unregisterActivityLifecycleCallbacks(controller.answersListener);
		controller.loginSubscription.unsubscribe();

		if (controller.featureFlagSubscription != null) {
			controller.featureFlagSubscription.unsubscribe();
		}
	}

	/**
	 * Throws NullPointerException with this message if called before onCreate has built the
	 * component.
	 */
	public final ApplicationComponent getApplicationComponent() {
		return com.google.common.base.Preconditions.checkNotNull(applicationComponent,
				"Application component not initialized before fetching.");
	}

	/**
	 * Null while no user is logged in. The controller sets and clears it.
	 */
	public final UserComponent getUserComponent() {
		return controllerLazy.get().userComponent;
	}

	/**
	 * Works only when the application context is this class; otherwise a ClassCastException is
	 * thrown.
	 */
	public static DriverApplication getInstance(Context context) {
		return (DriverApplication) context.getApplicationContext();
	}
}
