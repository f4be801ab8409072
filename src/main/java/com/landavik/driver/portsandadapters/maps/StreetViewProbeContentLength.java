package com.landavik.driver.portsandadapters.maps;

import okhttp3.Call;

import rx.functions.Func1;

public final class StreetViewProbeContentLength implements Func1 {
    private final StreetViewProbe probe;

    @Override
    public final Object call(Object callObj) {
        // The incoming item must be a Call; anything else throws ClassCastException.
        return StreetViewProbe.readContentLength((Call) callObj);
    }

    private StreetViewProbeContentLength(StreetViewProbe probe) {
        this.probe = probe;
    }

    public static rx.functions.Func1 create(StreetViewProbe probe) {
        return new StreetViewProbeContentLength(probe);
    }
}
