/*
 * Rx predicate that keeps lengths strictly above the probe's threshold. With 4500, a length of
 * 4500 is dropped and 4501 kept. Failed reads, reported as 0, are dropped.
 */
package com.landavik.driver.portsandadapters.maps;

import rx.functions.Func1;

public final class StreetViewProbeLengthFilter implements Func1<Long, Boolean> {
    private final StreetViewProbe probe;

    @Override
    public final Boolean call(Long contentLength) {
        return contentLength > probe.contentLengthThreshold;
    }

    private StreetViewProbeLengthFilter(StreetViewProbe probe) {
        this.probe = probe;
    }

    public static Func1<Long, Boolean> create(StreetViewProbe probe) {
        return new StreetViewProbeLengthFilter(probe);
    }
}
