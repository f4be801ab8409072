/*
 * Shift information view contract; its single call displays a list of properties.
 */
package com.landavik.driver.presentation.mvp.view;

import com.landavik.driver.domain.Property;

import java.util.List;

public interface ShiftInformationView {

    void showProperties(List<Property> properties);

}
