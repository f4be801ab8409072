package com.landavik.driver.portsandadapters;

import com.squareup.leakcanary.RefWatcher;

/**
 * Wrapper for {@link RefWatcher}.
 */
public class LeakCanaryInstaller {
    /**
     * Returns the disabled {@link RefWatcher}.
     */
    public static RefWatcher getRefWatcher() {
        // This always returns RefWatcher.DISABLED, so watched references are never reported.
        return RefWatcher.DISABLED;
    }
}
