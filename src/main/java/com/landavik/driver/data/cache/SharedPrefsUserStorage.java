/*
 * Holds the SharedPreferences and a lazily provided Jackson ObjectMapper for user storage, both
 * fixed at construction.
 */
package com.landavik.driver.data.cache;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;

/**
 * Stores/retrieves user info in SharedPreferences.
 */
public class SharedPrefsUserStorage {

    public final SharedPreferences preferences;
    /**
     * Dagger's Lazy builds the ObjectMapper only on the first get() call, not when this object is
     * constructed.
     */
    public final Lazy<ObjectMapper> objectMapper;

    public SharedPrefsUserStorage(SharedPreferences preferences, Lazy<ObjectMapper>
        objectMapper) {

        this.preferences = preferences;
        this.objectMapper = objectMapper;
    }

}
