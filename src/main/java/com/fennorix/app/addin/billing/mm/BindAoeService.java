/*
 * Started service that, once created, passes a callback bound to itself and the app id from
 * MmBillingProvider to the push SDK's init.
 */
package com.fennorix.app.addin.billing.mm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cmcc.aoe.sdk.AoiSDK;

public class BindAoeService extends Service {
	@Override
	public void onCreate() {
		super.onCreate();
		AoeCallbackListener callback = new AoeCallbackListener();
		callback.setContext(this);
		new AoiSDK().init(this, MmBillingProvider.aoeAppId, callback);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}
}
