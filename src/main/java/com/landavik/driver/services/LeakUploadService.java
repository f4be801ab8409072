/*
 * A started-only service with no behaviour of its own. onBind returns null, so clients cannot bind
 * to it.
 */
package com.landavik.driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LeakUploadService extends Service {
	public LeakUploadService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
