/*
 * Full-screen dialog that hosts a DialogWebView showing the given URL and attaches four helper
 * handlers to it. The handler classes are built reflectively in a fixed order, started on every
 * onStart, and released together with the WebView in release. close only dismisses the dialog and
 * sends message 3 to the entry's handler; release is a separate step, which UrlHandler.close
 * calls.
 */
package com.fennorix.app.addin.browser;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fennorix.app.entry.Entry;
import com.fennorix.app.entry.LayoutIds;
import com.fennorix.app.entry.StringIds;
import com.fennorix.app.entry.ViewIds;
import com.fennorix.app.util.AppUtils;
import com.fennorix.platform.link.LinkHandler;

import java.lang.reflect.Constructor;

public class WarningDialog extends Dialog implements LinkHandler {
	private WebView webView;
	private Entry entry;
	private WebHandler[] handlers;
	private Class[] handlerClasses;

	public WarningDialog(Entry entry, String url) {
		super(entry, android.R.style.Theme);
		handlerClasses = new Class[] { CloseHandler.class, PageHandler.class, DownloadHandler.class, ActionHandler.class };
		super.setOwnerActivity(entry);
		this.entry = entry;
		setContentView(LayoutIds.webDialog);
		setTitle(entry.getString(StringIds.dialogTitle));
		LinearLayout layout = findViewById(ViewIds.webContainer);
		webView = new DialogWebView(entry);
		webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		try {
			// A failing loadUrl is only printed, and the WebView is still added to the layout.
			webView.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		layout.addView(webView);
		initHandlers(entry);
	}

	public static String warningPageUrl(Context context) {
		// Builds a page path inside the app's HTML directory, for example
		// <htmlDir>/network_warning.htm.
		return AppUtils.getHtmlDir(context) + "/network_warning.htm";
	}
	
	// each handler class is built through its (Entry, WarningDialog, WebView) constructor
	private void initHandlers(Entry entry) {
		// When a class's constructor lookup or call fails, the error is printed and that slot
		// stays null.
		handlers = new WebHandler[handlerClasses.length];
		for (int i = 0; i < handlerClasses.length; i++) {
			try {
				Constructor constructor = handlerClasses[i].getConstructor(Entry.class, WarningDialog.class, WebView.class);
				handlers[i] = (WebHandler) constructor.newInstance(entry, this, webView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public final void release() {
		// Each handler is released before the WebView it was given is destroyed.
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].release();
			handlers[i] = null;
		}

		webView.destroy();
		webView = null;
		handlers = null;
		handlerClasses = null;
	}

	@Override
	public final void close() {
		super.dismiss();
		entry.getHandler().sendEmptyMessage(3);
	}

	@Override
	public void onStart() {
		// Called on every dialog start, in handlerClasses order.
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].start();
		}

	}
}
