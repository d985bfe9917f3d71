/*
 * Saves the file at the intent's "url" extra in the app's external files directory, under the name
 * in the "filename" extra.
 */
package com.fennorix.app.addin.download;

import android.app.IntentService;
import android.content.Intent;

import com.fennorix.platform.net.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public class DownloadService extends IntentService {
	public DownloadService() {
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// IntentService runs this on a worker thread, one intent at a time; any failure is printed
		// and the intent dropped, and HttpUtils.copy closes both streams.
		try {
			HttpUtils.copy(new URL(intent.getStringExtra("url")).openStream(),
					new FileOutputStream(new File(getExternalFilesDir(null), intent.getStringExtra("filename"))));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
