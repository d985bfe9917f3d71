package com.fennorix.app.addin.download;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadService extends IntentService {
	public DownloadService() {
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			InputStream input = new URL(intent.getStringExtra("url")).openStream();
			OutputStream output = new FileOutputStream(new File(getExternalFilesDir(null), intent.getStringExtra("filename")));
			byte[] buffer = new byte[8192];
			for (int count; (count = input.read(buffer)) > 0;) {
				output.write(buffer, 0, count);
			}
			output.close();
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
