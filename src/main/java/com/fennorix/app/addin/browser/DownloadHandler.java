/*
 * Catches downloads that the page starts and asks the user before anything is fetched; start
 * registers it as the WebView's download listener and release removes it.
 */
package com.fennorix.app.addin.browser;

import android.app.AlertDialog;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.fennorix.app.entry.Entry;
import com.fennorix.platform.net.HttpUtils;

public final class DownloadHandler implements WebHandler, DownloadListener {
	private final Entry entry;
	private final WebView webView;

	public DownloadHandler(Entry entry, WarningDialog dialog, WebView webView) {
		this.entry = entry;
		this.webView = webView;
	}

	public final void start() {
		webView.setDownloadListener(this);
	}

	public final void release() {
		webView.setDownloadListener(null);
	}

	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		new AlertDialog.Builder(entry)
				.setMessage(HttpUtils.fileName(url))
				.setPositiveButton(android.R.string.ok, new DownloadClickListener(this, entry, url))
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
