/*
 * Holds the HTTP client, a reusable request builder and a content-length threshold of 4500, which
 * the probe's Rx helper classes use, plus a blocking read of a call's response length.
 */
package com.landavik.driver.portsandadapters.maps;

import android.annotation.SuppressLint;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StreetViewProbe {
    final long contentLengthThreshold;
    final OkHttpClient client;
    public final Request.Builder requestBuilder = new Request.Builder();

    public StreetViewProbe(OkHttpClient client) {
        this.client = client;
        this.contentLengthThreshold = 4500L;
    }

    // Executes the call and returns the body's content length, or 0 on I/O failure
    @SuppressLint("NewApi")
    static Long readContentLength(Call call) {
        // Runs synchronously on the calling thread, and try-with-resources closes the response.
        // OkHttp reports -1 when the length is unknown.
        try (Response response = call.execute()) {
            return response.body().contentLength();
        } catch (IOException e) {
            return 0L;
        }
    }
}
