/*
 * Static access to the app's assets, usable once init has stored a Context.
 */
package com.fennorix.platform.resource;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {
	private static Context context;

	public static void init(Context context) {
		AssetLoader.context = context;
	}

	public static InputStream open(String dir, String name) throws IOException {
		// dir and name are joined exactly as given, so open("html/", "a.htm") reads html/a.htm;
		// before init this throws NullPointerException.
		return context.getAssets().open(dir + name);
	}
}
