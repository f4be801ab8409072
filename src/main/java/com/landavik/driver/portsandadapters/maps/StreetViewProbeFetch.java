/*
 * Deferred source: each call() makes a new OkHttp Call from the probe's client and the stored
 * request, and emits it once without executing it. A fresh Call is needed on each invocation
 * because an OkHttp Call can run only once.
 */
package com.landavik.driver.portsandadapters.maps;

import okhttp3.Call;
import okhttp3.Request;

import rx.Observable;
import rx.functions.Func0;

public final class StreetViewProbeFetch implements Func0<Observable<Call>> {
    private final StreetViewProbe probe;
    private final Request request;

    @Override
    public final Observable<Call> call() {
        return Observable.just(probe.client.newCall(request));
    }

    private StreetViewProbeFetch(StreetViewProbe probe, Request request) {
        this.probe = probe;
        this.request = request;
    }

    public static Func0<Observable<Call>> create(StreetViewProbe probe, Request request) {
        return new StreetViewProbeFetch(probe, request);
    }
}
