/*
 * Exposes itself to the page's JavaScript as the object named action, so a page script calling
 * action.close() closes the warning dialog; start adds this bridge and release removes it.
 */
package com.fennorix.app.addin.browser;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fennorix.app.entry.Entry;

public final class ActionHandler implements WebHandler {
	private final WarningDialog dialog;
	private final WebView webView;

	public ActionHandler(Entry entry, WarningDialog dialog, WebView webView) {
		this.dialog = dialog;
		this.webView = webView;
	}

	public final void start() {
		webView.addJavascriptInterface(this, "action");
	}

	public final void release() {
		webView.removeJavascriptInterface("action");
	}

	/**
	 * Page scripts can only call methods that carry this annotation on API 17 and later.
	 */
	@JavascriptInterface
	public final void close() {
		dialog.close();
	}
}
