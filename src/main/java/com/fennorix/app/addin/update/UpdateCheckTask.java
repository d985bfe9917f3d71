/*
 * Background job started by UpdateChecker.start. It reads the app's package name and versionCode,
 * recovers the check URL through Decryptor, and sends both values as request parameters through
 * HttpUtils.request; VersionResultCallback receives the reply. Any failure, including a missing
 * package entry, is only printed and ends the check with state still 0.
 */
package com.fennorix.app.addin.update;

import android.content.pm.PackageInfo;

import com.fennorix.platform.crypto.Decryptor;
import com.fennorix.platform.net.HttpUtils;

import java.util.HashMap;

final class UpdateCheckTask implements Runnable {
	final UpdateChecker owner;

	UpdateCheckTask(UpdateChecker owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			PackageInfo packageInfo = owner.entry.getPackageManager().getPackageInfo(owner.entry.getPackageName(), 0);
			// Called only for its side effect; the returned instance is not used.
			Decryptor.getInstance();
			byte[] bytes = Decryptor.decrypt(new byte[] { -83, 103,
					-22, 47, 59, -26, -27, -83, -45, 104, -33, -32, 49, 32,
					-75, -33, -110, -88, -3, -113, -20, 47, 7, 104, -99, 34, 3,
					-61, 19, -52, 5, 75, -59, 15, 30, 28, 11, 26, -79, 98, -94,
					106, -61, 3, -16, -94, 77, -127, 94, -115, -7, 38, -29,
					-83, 95, -45, -30, -24, 14, 24, -97, 31, 52, 127, 112, 115,
					-46, 17, 37, -29, -99, -84, 96, 24, 31, 87, 17, -122, -3,
					68, 23, -91, 43, -24, 90, -20, -113, -29, 91, 44, 8, -18,
					35, 9, 7, 41, -36, 22, -9, -44, -25, 83, -61, -111 });
			String url = new String(bytes);
			HashMap params = new HashMap();
			params.put("packageName", packageInfo.packageName);
			params.put("versionCode", String.valueOf(packageInfo.versionCode));
			HttpUtils.request(url, params, new VersionResultCallback(owner), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
