/*
 * Supplies a Transformation on each get() by passing the provider's Context to
 * ImageModule.createRoundedTransformation.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.squareup.picasso.Transformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesRoundedTransformationFactory implements Factory<Transformation> {
    private final ImageModule module;

    /**
     * Its Context supplies the resources from which the border width is read.
     */
    private final Provider<Context> contextProvider;

    private ImageModule_ProvidesRoundedTransformationFactory(
            ImageModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Transformation get() {
        // Nothing is cached, so a new Transformation is built on each call. A null one throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                ImageModule.createRoundedTransformation(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Transformation> create(
            ImageModule module, Provider<Context> contextProvider) {
        return new ImageModule_ProvidesRoundedTransformationFactory(
                module, contextProvider);
    }
}
