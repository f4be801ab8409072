/*
 * Synchronous supplier of the pub/sub token string.
 */
package com.landavik.driver.repositories;

public interface PubSubTokenSource {

    String getToken();
}
