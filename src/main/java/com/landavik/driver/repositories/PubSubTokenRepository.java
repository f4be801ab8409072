/*
 * Contract for fetching a pub/sub token as a Single of String.
 */
package com.landavik.driver.repositories;

import rx.Single;

public interface PubSubTokenRepository {

    Single<String> fetchToken();
}
