/*
 * Supplies a PubSubTokenSource on each get() by passing the provider's Context to
 * FcmModule.createPubSubTokenSource.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.landavik.driver.repositories.PubSubTokenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvidesPubSubTokenSourceFactory implements Factory<PubSubTokenSource> {
    private final FcmModule module;

    private final Provider<Context> contextProvider;

    private FcmModule_ProvidesPubSubTokenSourceFactory(
            FcmModule module, Provider<Context> contextProvider) {
        // Checked only when assertions are enabled. The module is stored, but get() never reads
        // it, since the source is built by a static method.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PubSubTokenSource get() {
        // The Context is fetched again on each call, and a null result throws NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                FcmModule.createPubSubTokenSource(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PubSubTokenSource> create(
            FcmModule module, Provider<Context> contextProvider) {
        return new FcmModule_ProvidesPubSubTokenSourceFactory(module, contextProvider);
    }
}
