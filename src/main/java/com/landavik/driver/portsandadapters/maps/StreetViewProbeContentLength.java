/*
 * Rx mapping step that runs each Call through StreetViewProbe.readContentLength. It blocks until
 * the response arrives and yields 0 when an I/O error occurs.
 */
package com.landavik.driver.portsandadapters.maps;

import okhttp3.Call;

import rx.functions.Func1;

public final class StreetViewProbeContentLength implements Func1<Call, Long> {
    private final StreetViewProbe probe;

    @Override
    public final Long call(Call call) {
        return StreetViewProbe.readContentLength(call);
    }

    private StreetViewProbeContentLength(StreetViewProbe probe) {
        this.probe = probe;
    }

    public static Func1<Call, Long> create(StreetViewProbe probe) {
        return new StreetViewProbeContentLength(probe);
    }
}
