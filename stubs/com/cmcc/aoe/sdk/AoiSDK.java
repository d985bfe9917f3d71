/* Stand-in for the push SDK: there is no push server here, so init answers a failure and no token. */
package com.cmcc.aoe.sdk;

import android.content.Context;

public class AoiSDK {
	public static final int INIT_FAILED = -1;

	public void init(Context context, String appId, AoiCallback callback) {
		callback.onInit(INIT_FAILED, null);
	}
}
