/*
 * Holds only a view reference, which stays null until it is assigned from outside.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.ServiceDownView;

public class ServiceDownPresenter {


    public ServiceDownView view;

    ServiceDownPresenter() {
    }
}
