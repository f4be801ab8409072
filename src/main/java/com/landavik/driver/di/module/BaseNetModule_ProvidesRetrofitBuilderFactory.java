package com.landavik.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final BaseNetModule module;

    private BaseNetModule_ProvidesRetrofitBuilderFactory(BaseNetModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        // createRetrofitBuilder is static, so the stored module is never read here. A null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                BaseNetModule.createRetrofitBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit.Builder> create(BaseNetModule module) {
        return new BaseNetModule_ProvidesRetrofitBuilderFactory(module);
    }
}
