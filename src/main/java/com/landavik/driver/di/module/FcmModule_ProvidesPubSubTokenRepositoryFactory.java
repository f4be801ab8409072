/*
 * Supplies a PubSubTokenRepository on each get() by taking a token source from its provider and
 * handing it to FcmModule.createPubSubTokenRepository.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.PubSubTokenRepository;
import com.landavik.driver.repositories.PubSubTokenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvidesPubSubTokenRepositoryFactory implements Factory<PubSubTokenRepository> {
    /**
     * Stored but never read, because the repository is built through a static method.
     */
    private final FcmModule module;

    private final Provider<PubSubTokenSource> tokenSourceProvider;

    private FcmModule_ProvidesPubSubTokenRepositoryFactory(
            FcmModule module, Provider<PubSubTokenSource> tokenSourceProvider) {
        assert module != null;
        this.module = module;
        assert tokenSourceProvider != null;
        this.tokenSourceProvider = tokenSourceProvider;
    }

    @Override
    public PubSubTokenRepository get() {
        // Nothing is cached, so every call asks the provider again and wraps the result in a new
        // repository. A null return throws NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                FcmModule.createPubSubTokenRepository(tokenSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PubSubTokenRepository> create(
            FcmModule module, Provider<PubSubTokenSource> tokenSourceProvider) {
        return new FcmModule_ProvidesPubSubTokenRepositoryFactory(module, tokenSourceProvider);
    }
}
