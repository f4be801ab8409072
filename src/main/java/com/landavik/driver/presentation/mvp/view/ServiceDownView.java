/*
 * View contract whose single call shows the service-down state.
 */
package com.landavik.driver.presentation.mvp.view;

public interface ServiceDownView {

    void showServiceDown();

}
