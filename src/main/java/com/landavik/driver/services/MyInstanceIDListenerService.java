/*
 * On a token refresh it requests the current Firebase instance token and discards the returned
 * value, so nothing is forwarded from here.
 */
package com.landavik.driver.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {
	@Override
	public final void onTokenRefresh() {
		FirebaseInstanceId.getInstance().getToken();
	}
}
