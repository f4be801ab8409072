package com.landavik.driver.data.net;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;

/**
 * Holds a base URL that can be replaced at runtime.
 */
public class ChangeableBaseUrl {

    /**
     * The reference is final; only its content is swapped, and AtomicReference makes a new URL
     * visible to other threads.
     */
    public final AtomicReference<HttpUrl> baseUrl;

    public ChangeableBaseUrl(String url) {
        baseUrl =  new AtomicReference<>(HttpUrl.parse(url));
    }

}
