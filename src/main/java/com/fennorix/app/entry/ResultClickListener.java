/*
 * Turns a dialog button press into a ResultListener answer for Entry.showConfirm.
 */
package com.fennorix.app.entry;

import android.content.DialogInterface;

import com.fennorix.platform.entry.ResultListener;

final class ResultClickListener implements DialogInterface.OnClickListener {
	final Entry owner;
	private final ResultListener listener;

	ResultClickListener(Entry owner, ResultListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	public final void onClick(DialogInterface dialogInterface, int which) {
		// Positive gives 0; negative, or any other button, gives 1, passed boxed as an Integer.
		listener.onResult(which == DialogInterface.BUTTON_POSITIVE ? 0 : 1);
	}
}
