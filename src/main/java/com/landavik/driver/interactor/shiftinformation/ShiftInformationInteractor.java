/*
 * Holds a schedulers adapter and a client API as public final fields; it declares no methods, so
 * callers read those fields directly.
 */
package com.landavik.driver.interactor.shiftinformation;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

public class ShiftInformationInteractor {
    public final SchedulersAdapter schedulersAdapter;
    public final ClientAPI clientApi;

    public ShiftInformationInteractor(SchedulersAdapter schedulersAdapter, ClientAPI clientApi) {
        this.schedulersAdapter = schedulersAdapter;
        this.clientApi = clientApi;
    }
}
