package com.landavik.driver.portsandadapters.maps;

import okhttp3.Request;

import rx.Observable;
import rx.functions.Func0;

/**
 * The client call runs when call() runs, not at creation, and its result is emitted as a single
 * item.
 */
public final class StreetViewProbeFetch implements Func0 {
    private final StreetViewProbe probe;
    private final Request request;

    @Override
    public final Object call() {
        StreetViewProbe probe = this.probe;
        Request request = this.request;
        return Observable.just(probe.client.newCall(request));
    }

    private StreetViewProbeFetch(StreetViewProbe probe, Request request) {
        this.probe = probe;
        this.request = request;
    }

    public static rx.functions.Func0 create(StreetViewProbe probe, Request request) {
        return new StreetViewProbeFetch(probe, request);
    }
}
