/*
 * Whenever a broadcast reaches this receiver, it starts BindAoeService; the intent's action and
 * extras are ignored.
 */
package com.fennorix.app.addin.billing.mm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RebindReceiver extends BroadcastReceiver {
	/* (非 Javadoc)
	* @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	*/
	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, BindAoeService.class));
	}
}
