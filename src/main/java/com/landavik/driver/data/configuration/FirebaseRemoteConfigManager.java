package com.landavik.driver.data.configuration;

import com.landavik.driver.portsandadapters.remoteconfig.RemoteKeyMapper;
import com.google.common.collect.Lists;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import rx.Emitter;
import rx.Observable;

/**
 * Retrieves flag info from Firebase Remote Config.
 */
public class FirebaseRemoteConfigManager implements FeatureFlagSource {

    /**
     * Prefix of all flag keys in Firebase Remote Config
     */
    private static final String FLAG_PREFIX = "flag_";

    /**
     * Firebase Remote Config namespace of the flags
     */
    private static final String NAMESPACE = "configns:firebase";


    final Lazy<FirebaseRemoteConfig> remoteConfig;

    /**
     * Constructor
     *
     * @param remoteConfig FirebaseRemoteConfig instance
     */
    public FirebaseRemoteConfigManager(Lazy<FirebaseRemoteConfig> remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Observable<List<FeatureFlag>> observeFlags() {

        // Each subscription starts a new fetch and emits one list when it finishes. The stream is
        // not completed here. BUFFER holds emissions for slow subscribers instead of dropping
        // them.
        return Observable.create(emitter ->
                remoteConfig.get().fetch()
                    .addOnCompleteListener(task -> {

                        // activateFetched() is called only when the fetch succeeded. The flags
                        // are read and emitted either way.
                        if (task.isSuccessful()) {
                            remoteConfig.get().activateFetched();
                        }

                        emitter.onNext(fetchFlags());
                    })
                , Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public final List<FeatureFlag> getFlags() {

        // Reads without fetching, so the result can be older than what observeFlags delivers.
        return fetchFlags();
    }

    /**
     * Extracts flag info from Firebase
     *
     * @return List of feature flags
     */
    final List<FeatureFlag> fetchFlags() {

        // Only keys starting with flag_ in this namespace count. If there are none, the result is
        // an empty list.
        final Set<String> flagKeys = remoteConfig.get().getKeysByPrefix(FLAG_PREFIX, NAMESPACE);

        final List<FeatureFlag> flags = Lists.newArrayList();

        for (String key : flagKeys) {

            // Extract state
            final FeatureFlag.State state = remoteConfig.get().getBoolean(key, NAMESPACE) ?
                FeatureFlag.State.ENABLED : FeatureFlag.State.DISABLED;

            // If two keys parse to the same name, both flags go into the list.
            final FeatureFlag flag = new FeatureFlag(RemoteKeyMapper.parseFeatureName(key), state);

            // NONE values should not be added to the list
            if (flag.name != FeatureName.NONE) {
                flags.add(flag);
            }
        }

        return flags;
    }
}
