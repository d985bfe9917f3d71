/*
 * Wires the dialog's close button to a DismissClickListener while started, and clears that
 * listener on release.
 */
package com.fennorix.app.addin.browser;

import android.view.View;
import android.webkit.WebView;

import com.fennorix.app.entry.Entry;
import com.fennorix.app.entry.ViewIds;

public final class CloseHandler implements WebHandler {
	private final WarningDialog dialog;
	private final View closeButton;

	public CloseHandler(Entry entry, WarningDialog dialog, WebView webView) {
		this.dialog = dialog;
		// The button is looked up once, here, so the dialog's layout must already be set when this
		// handler is built; otherwise findViewById gives null and start throws.
		closeButton = dialog.findViewById(ViewIds.closeButton);
	}

	public final void start() {
		closeButton.setOnClickListener(new DismissClickListener(this, dialog));
	}

	public final void release() {
		closeButton.setOnClickListener(null);
	}
}
