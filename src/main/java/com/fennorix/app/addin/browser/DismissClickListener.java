/*
 * Click handler that closes the given WarningDialog, which dismisses it and sends message 3 to the
 * entry's handler.
 */
package com.fennorix.app.addin.browser;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final CloseHandler owner;
	private final WarningDialog dialog;

	DismissClickListener(CloseHandler owner, WarningDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public final void onClick(View view) {
		dialog.close();
	}
}
