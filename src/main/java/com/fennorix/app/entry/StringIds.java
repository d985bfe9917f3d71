/*
 * Gives other packages the resource ids of the dialog title and market-unavailable strings.
 */
package com.fennorix.app.entry;

import com.fennorix.app.R;

public final class StringIds {
	public static final int dialogTitle = R.string.dialog_title;
	public static final int marketUnavailable = R.string.market_unavailable;
}
