/*
 * Gives other packages the resource ids of the web container and close button views.
 */
package com.fennorix.app.entry;

import com.fennorix.app.R;

public final class ViewIds {
	public static final int webContainer = R.id.web_container;
	public static final int closeButton = R.id.close_button;
}
