/*
 * Handles one intent action on the IntentService worker thread. It fetches the first set of
 * feature flags from the remote configuration, writes each flag into the registered flag map, and
 * then publishes an immutable copy of that map. The controller and schedulers arrive through weak
 * references that injection in onCreate sets, so onHandleIntent checks them before using them.
 */
package com.landavik.driver.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.DriverApplication;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Locale;

import timber.log.Timber;

/**
 * Updates the feature flags from the remote configuration.
 */
public class DriverStartupIntentService extends IntentService {

  /**
   * These references start empty, so get returns null until injection replaces them; the referents
   * can also be collected if nothing else holds them.
   */
  WeakReference<DriverStartupServiceController> controllerRef = new WeakReference<>(null);
  WeakReference<SchedulersAdapter> schedulersRef = new WeakReference<>(null);

  public DriverStartupIntentService() {
    super("DriverStartupIntentService");
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, DriverStartupIntentService.class)
        .setAction("com.landavik.driver.actions.UpdateFeatureFlags");
  }

  @Override public void onCreate() {
    super.onCreate();
    DriverApplication.getInstance(this).getApplicationComponent().inject(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    controllerRef = null;
    schedulersRef = null;
  }

  @Override protected void onHandleIntent(Intent intent) {
    DriverStartupServiceController controller = controllerRef.get();
    SchedulersAdapter schedulers = schedulersRef.get();
    if (controller == null || schedulers == null) {
      Timber.e("Tried handling intent %s when not set up or after torn down", intent);
    }
    else switch (intent.getAction()) {
      case "com.landavik.driver.actions.UpdateFeatureFlags":
        // first takes only the earliest emission, and await blocks this worker thread until it
        // completes, rethrowing any error here.
        controller.remoteConfigApi.get().getFeatureFlags().first()
            .doOnNext(flags -> {
              FeatureFlags flagStore = controller.featureFlags.get();
              for (FeatureFlag flag : flags) {
                // A flag with no default already in the map throws. With keys A and B, an update
                // list of A then C replaces A, fails on C, and publishes no snapshot.
                if (flagStore.flagMap.containsKey(flag.name)) {
                  flagStore.flagMap.put(flag.name, flag);
                }
                else {
                  throw new IllegalArgumentException(
                      String.format(Locale.US, "Tried to update flag %s without registering a default", flag.name));
                }
              }
              flagStore.flagSubject.onNext(ImmutableMap.copyOf(flagStore.flagMap));
            })
            .toCompletable()
            .subscribeOn(schedulers.io())
            .await();
        break;
      default:
        Preconditions.checkArgument(false, "Unhandled intent action %s", intent.getAction());
    }

  }
}
