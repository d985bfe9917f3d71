package com.fennorix.app.addin.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.fennorix.app.entry.Entry;
import com.fennorix.app.entry.StringIds;
import com.fennorix.app.util.AppUtils;
import com.fennorix.platform.link.LinkHandler;

public final class UrlHandler implements LinkHandler {
	private static UrlHandler instance;
	private String pendingUrl;
	private WarningDialog warningDialog;
	private String scheme;

	private UrlHandler() {
		scheme = "browser";
	}

	public static UrlHandler getInstance() {
		// Lazy creation is not synchronised, so getInstance assumes a single calling thread.
		if (instance == null) {
			instance = new UrlHandler();
		}
		return instance;
	}

	public final void showWarning(Entry entry) {
		warningDialog = new WarningDialog(entry, pendingUrl);
		warningDialog.show();
	}

	public final boolean handleUrl(Entry entry, String url) {
		String target = url.substring(scheme.length() + 1);
		// The bare target "market" is accepted but does nothing.
		if (target.equalsIgnoreCase("market")) {
			return true;
		}
		if (target.startsWith("market://")) {
			if (!AppUtils.hasMarket(entry)) {
				// the checked exception is thrown without being declared
				throw sneakyThrow(new Exception(entry.getString(StringIds.marketUnavailable)));
			}
			Uri uri = Uri.parse(target);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.setData(uri);
			entry.startActivity(intent);
		} else {
			pendingUrl = target;
			Message message = Message.obtain();
			message.what = 2;
			entry.getHandler().sendMessage(message);
		}
		return true;
	}

	@Override
	public final void close() {
		// Requires showWarning to have run since the last close.
		warningDialog.release();
		warningDialog = null;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
