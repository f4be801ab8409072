/*
 * Static factory methods wrap an Android Context in a new FcmPubSubTokenSource and wrap a
 * PubSubTokenSource in a new PubSubTokenDataRepository; neither reads shared state, so each call
 * returns a fresh object.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.landavik.driver.data.repository.FcmPubSubTokenSource;
import com.landavik.driver.repositories.PubSubTokenDataRepository;
import com.landavik.driver.repositories.PubSubTokenRepository;
import com.landavik.driver.repositories.PubSubTokenSource;

public class FcmModule {

    static PubSubTokenSource createPubSubTokenSource(Context context) {
        return new FcmPubSubTokenSource(context);
    }

    static PubSubTokenRepository createPubSubTokenRepository(PubSubTokenSource source) {
        return new PubSubTokenDataRepository(source);
    }
}
