/*
 * Supplies a PicassoAdapter on each get() by taking a Context and a Transformation from two
 * providers and passing both to ImageModule.createPicassoAdapter.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.squareup.picasso.Transformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPicassoAdapterFactory implements Factory<PicassoAdapter> {
    private final ImageModule module;

    private final Provider<Context> contextProvider;

    /**
     * Read on every get(), so the adapter receives whatever Transformation the provider hands out
     * at that moment.
     */
    private final Provider<Transformation> transformationProvider;

    private ImageModule_ProvidesPicassoAdapterFactory(
            ImageModule module,
            Provider<Context> contextProvider,
            Provider<Transformation> transformationProvider) {
        // Checked only when assertions are enabled. The module is stored but never read, since the
        // adapter comes from a static method.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert transformationProvider != null;
        this.transformationProvider = transformationProvider;
    }

    @Override
    public PicassoAdapter get() {
        // Java evaluates arguments left to right, so the Context is fetched before the
        // Transformation. A null adapter throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                ImageModule.createPicassoAdapter(contextProvider.get(), transformationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PicassoAdapter> create(
            ImageModule module,
            Provider<Context> contextProvider,
            Provider<Transformation> transformationProvider) {
        return new ImageModule_ProvidesPicassoAdapterFactory(
                module, contextProvider, transformationProvider);
    }
}
