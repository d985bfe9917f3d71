/*
 * Gives other packages the resource id of the web dialog layout.
 */
package com.fennorix.app.entry;

import com.fennorix.app.R;

public final class LayoutIds {
	public static final int webDialog = R.layout.web_dialog;
}
