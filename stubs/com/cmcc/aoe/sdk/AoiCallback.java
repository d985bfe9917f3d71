/* Stand-in for the push SDK's callback type: the calls that the push SDK makes. */
package com.cmcc.aoe.sdk;

import android.content.Context;

public abstract class AoiCallback {
	public abstract void onInit(int initStatus, String info);

	public abstract void onUnregister(int status);

	public abstract void onPostData(int status, byte[] info);

	public abstract void onNotifyData(int appId, byte[] info);

	public abstract void setContext(Context context);
}
