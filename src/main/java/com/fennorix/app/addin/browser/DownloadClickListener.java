/*
 * Dialog button handler that dismisses the dialog and passes the captured URL to DownloadService,
 * with a file name that HttpUtils.fileName derives from the URL. The download itself runs in that
 * service, not in this listener, so the click returns at once.
 */
package com.fennorix.app.addin.browser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.fennorix.app.addin.download.DownloadService;
import com.fennorix.platform.net.HttpUtils;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	final DownloadHandler owner;
	private final Activity activity;
	private final String url;

	DownloadClickListener(DownloadHandler owner, Activity activity, String url) {
		this.owner = owner;
		this.activity = activity;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(activity, DownloadService.class);
		intent.putExtra("url", url);
		intent.putExtra("filename", HttpUtils.fileName(url));
		activity.startService(intent);
	}
}
