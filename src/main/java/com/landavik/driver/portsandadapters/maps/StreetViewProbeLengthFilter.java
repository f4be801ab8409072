package com.landavik.driver.portsandadapters.maps;

import rx.functions.Func1;

public final class StreetViewProbeLengthFilter implements Func1 {
    private final StreetViewProbe probe;

    @Override
    public final Object call(Object contentLengthObj) {
        StreetViewProbe probe = this.probe;
        // True only for lengths strictly above 4500. Exactly 4500, and the 0 from a failed read,
        // are rejected. A null item throws on unboxing.
        return ((Long) contentLengthObj).longValue() > probe.timeoutMillis;
    }

    private StreetViewProbeLengthFilter(StreetViewProbe probe) {
        this.probe = probe;
    }

    public static rx.functions.Func1 create(StreetViewProbe probe) {
        return new StreetViewProbeLengthFilter(probe);
    }
}
