/*
 * Helpers that check for an app market and name the folder of the bundled HTML pages.
 */
package com.fennorix.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppUtils {
	public static boolean hasMarket(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public static String getHtmlDir(Context context) {
		// Android's URL for the html folder under the app's assets.
		return "file:///android_asset/html";
	}
}
