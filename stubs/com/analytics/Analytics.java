/* Stand-in for the analytics SDK: no analytics service here, each call logs a line. */
package com.analytics;

import android.content.Context;
import android.util.Log;

public final class Analytics {
	public static void onResume(Context context) {
		Log.i("Analytics", "onResume " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("Analytics", "onPause " + context.getClass().getName());
	}
}
