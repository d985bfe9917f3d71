/*
 * Confirm-dialog listener for an update offer. When the result's string form parses to 0, it
 * starts DownloadService with parts[2] as the URL and a file name derived from that URL; any other
 * value does nothing.
 */
package com.fennorix.app.addin.update;

import android.content.Intent;

import com.fennorix.app.addin.download.DownloadService;
import com.fennorix.platform.entry.ResultListener;
import com.fennorix.platform.net.HttpUtils;

final class DownloadCallback implements ResultListener {
	final UpdateChecker owner;
	private final String[] parts;

	DownloadCallback(UpdateChecker owner, String[] parts) {
		this.owner = owner;
		this.parts = parts;
	}

	public final void onResult(Object obj) {
		// A result whose string form is not an integer makes parseInt throw.
		if (Integer.parseInt(obj.toString()) == 0) {
			Intent intent = new Intent(owner.entry, DownloadService.class);
			String url = parts[2];
			intent.putExtra("url", url);
			intent.putExtra("filename", HttpUtils.fileName(url));
			owner.entry.startService(intent);
		}
	}
}
