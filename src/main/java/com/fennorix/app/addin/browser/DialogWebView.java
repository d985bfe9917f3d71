/*
 * WebView that turns on JavaScript when it is built, which the action bridge and the page scripts
 * need.
 */
package com.fennorix.app.addin.browser;

import android.content.Context;
import android.webkit.WebView;

public class DialogWebView extends WebView {
	public DialogWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
	}
}
