// Stand-in for Android-ReactiveLocation (ReactiveLocationProvider): RxJava 1 Observables over Android's LocationManager instead of Play services' fused location.
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func0;

public class ReactiveLocationProvider {
    /** CommonStatusCodes.SUCCESS */
    private static final int SUCCESS = 0;
    /** LocationSettingsStatusCodes.RESOLUTION_REQUIRED */
    private static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /** Emits the newest last known location of the enabled providers, or completes empty. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.defer(new Func0<Observable<Location>>() {
            @Override
            public Observable<Location> call() {
                LocationManager locationManager = locationManager();
                Location newest = null;
                for (String provider : locationManager.getProviders(true)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                return newest == null ? Observable.<Location>empty() : Observable.just(newest);
            }
        });
    }

    /** Emits every location the providers matching the request's priority report, until unsubscribed. */
    public Observable<Location> getUpdatedLocation(final LocationRequest locationRequest) {
        return Observable.create(new Action1<Emitter<Location>>() {
            @Override
            public void call(final Emitter<Location> emitter) {
                final LocationManager locationManager = locationManager();
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        emitter.onNext(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        locationManager.removeUpdates(listener);
                    }
                });
                List<String> known = locationManager.getAllProviders();
                for (String provider : providersFor(locationRequest)) {
                    if (known.contains(provider)) {
                        // Uses a minimum distance of 0 and ignores the request's smallest
                        // displacement and update count, both of which the library's fused
                        // provider honors; updates arrive on the main looper.
                        locationManager.requestLocationUpdates(provider, locationRequest.getInterval(), 0.0F, listener, Looper.getMainLooper());
                    }
                }
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Success when GPS or network location is switched on; otherwise a status that needs the user,
     * resolved by the system's location settings screen.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                // The settings request is ignored, so only whether GPS or network is on decides
                // the result, whereas the library checks the request's needs through Play
                // services.
                LocationManager locationManager = locationManager();
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    return new LocationSettingsResult(new Status(SUCCESS, null, null));
                }
                int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
                PendingIntent resolution = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), flags);
                return new LocationSettingsResult(new Status(RESOLUTION_REQUIRED, null, resolution));
            }
        });
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Stands in for the fused provider with plain providers: no-power becomes passive only, high
     * accuracy adds GPS to network, and every other priority uses network alone.
     */
    private static List<String> providersFor(LocationRequest request) {
        List<String> providers = new ArrayList<>();
        if (request.getPriority() == LocationRequest.PRIORITY_NO_POWER) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
            return providers;
        }
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }
}
