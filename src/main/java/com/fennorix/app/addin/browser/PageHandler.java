/*
 * WebViewClient that keeps all navigation inside the dialog's WebView and swaps in the local
 * warning page when a load fails.
 */
package com.fennorix.app.addin.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennorix.app.entry.Entry;

public final class PageHandler extends WebViewClient implements WebHandler {
	private final Entry entry;
	private final WebView webView;

	public PageHandler(Entry entry, WarningDialog dialog, WebView webView) {
		this.entry = entry;
		this.webView = webView;
	}

	public final void start() {
		webView.setWebViewClient(this);
	}

	public final void release() {
		webView.setWebViewClient(null);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the link here and returning true keeps the system from opening it in another
		// app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		view.loadUrl(WarningDialog.warningPageUrl(entry));
	}
}
