/*
 * Wraps a token source as a Single that reads the token only when subscribed, and reads it again
 * on each subscription.
 */
package com.landavik.driver.repositories;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

import rx.Single;

public class PubSubTokenDataRepository implements PubSubTokenRepository {
    final PubSubTokenSource source;

    public PubSubTokenDataRepository(PubSubTokenSource source) {
        this.source = Preconditions.checkNotNull(source);
    }

    @Override
    public final Single<String> fetchToken() {
        return Single.defer(new Callable<Single<String>>() {
            @Override
            public Single<String> call() {
                // A null token makes checkNotNull throw inside defer, so the Single fails with
                // NullPointerException instead of emitting.
                String token = source.getToken();
                return Single.just(Preconditions.checkNotNull(token));
            }
        });
    }
}
