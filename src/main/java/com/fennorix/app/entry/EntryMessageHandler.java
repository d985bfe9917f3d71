/*
 * Handles messages sent to Entry's handler: what 2 shows UrlHandler's warning on the owner, what 3
 * closes it, and any other value is ignored.
 */
package com.fennorix.app.entry;

import android.os.Handler;
import android.os.Message;

import com.fennorix.app.addin.browser.UrlHandler;

final class EntryMessageHandler implements Handler.Callback {
	final Entry owner;

	EntryMessageHandler(Entry owner) {
		this.owner = owner;
	}

	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			UrlHandler.getInstance().showWarning(owner);
			break;
		case 3:
			UrlHandler.getInstance().close();
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
