/*
 * Supplies FirebaseRemoteConfigSettings on each get() by calling the static
 * createRemoteConfigSettings, which builds a new settings object with developer mode off.
 */
package com.landavik.driver.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
    private final FirebaseRemoteConfigModule module;

    private FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory(
            FirebaseRemoteConfigModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FirebaseRemoteConfigSettings get() {
        // Takes no inputs and caches nothing, so every call returns a newly built object; a null
        // one throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                FirebaseRemoteConfigModule.createRemoteConfigSettings(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseRemoteConfigSettings> create(
            FirebaseRemoteConfigModule module) {
        return new FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigSettingsFactory(module);
    }
}
