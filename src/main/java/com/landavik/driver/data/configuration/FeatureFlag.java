package com.landavik.driver.data.configuration;

/**
 * Stores information about a feature flag.
 */
public class FeatureFlag {

    /**
     * Name of the feature
     */
    public final FeatureName name;

    /**
     * State of the flag
     */
    private final State state;

    public FeatureFlag(FeatureName name, State state) {

        this.name = name;
        this.state = state;
    }

    /**
     * The constant goes first, so a null state counts as disabled instead of throwing.
     */
    public final boolean isEnabled() {
        return State.ENABLED == state;
    }

    @Override
    public String toString() {
        return "FeatureFlag{" +
            "name='" + name + '\'' +
            ", state=" + state +
            '}';
    }

    /**
     * Possible states of the flag
     */
    public enum State {
        DISABLED, ENABLED
    }
}
