package com.landavik.driver.portsandadapters.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Applies a fixed set of map UI settings. Each call can throw the checked RemoteException.
 */
public class UiSettingsConfiguration {
    static void configure(UiSettings uiSettings) {
        try {
            // Each call is wrapped on its own and rethrown unchecked, so the first failure skips
            // all later settings.
            uiSettings.a.a(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.c(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.b(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.g(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.i(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.f(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            uiSettings.a.j(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
