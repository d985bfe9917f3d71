/*
 * Robolectric tests of UrlHandler's "browser:" links. They cover market links, the web dialog and
 * its close button, the warning page on load errors, and the download offer.
 */
package com.fennorix.app.addin.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fennorix.app.R;
import com.fennorix.app.entry.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
	private final Entry entry = Robolectric.setupActivity(Entry.class);

	private WarningDialog open() {
		assertTrue(UrlHandler.getInstance().handleUrl(entry, "browser:http://127.0.0.1/page"));
		shadowOf(Looper.getMainLooper()).idle();
		return (WarningDialog) ShadowDialog.getLatestDialog();
	}

	private static WebView webView(WarningDialog dialog) {
		// The WebView is expected as the second child of the web container.
		return (WebView) ((ViewGroup) dialog.findViewById(R.id.web_container)).getChildAt(1);
	}

	@Test
	public void marketUrls() {
		// A bare "browser:market" link counts as handled but starts nothing.
		assertTrue(UrlHandler.getInstance().handleUrl(entry, "browser:market"));
		assertNull(shadowOf(entry).getNextStartedActivity());
		// With no market app installed, a market link throws with the market_unavailable text.
		try {
			UrlHandler.getInstance().handleUrl(entry, "browser:market://details?id=game");
			fail();
		} catch (Exception e) {
			assertEquals(entry.getString(R.string.market_unavailable), e.getMessage());
		}
		ResolveInfo market = new ResolveInfo();
		market.activityInfo = new ActivityInfo();
		// Registering a handler for this app's own market URL makes AppUtils.hasMarket true, so
		// the same link now starts an activity for the game's URL.
		shadowOf(entry.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fennorix.app")), market);
		UrlHandler.getInstance().handleUrl(entry, "browser:market://details?id=game");
		assertEquals("market://details?id=game", shadowOf(entry).getNextStartedActivity().getDataString());
	}

	@Test
	public void pageShowsAndCloseButtonReleasesIt() {
		WarningDialog dialog = open();
		assertEquals(entry.getString(R.string.dialog_title), shadowOf(dialog).getTitle());
		WebView webView = webView(dialog);
		// The "browser:" prefix is dropped and the rest is loaded.
		assertEquals("http://127.0.0.1/page", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// Clicking close hides the dialog and destroys its WebView once the looper idles.
		dialog.findViewById(R.id.close_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(shadowOf(webView).wasDestroyCalled());
	}

	@Test
	public void loadErrorShowsWarningPageWhoseActionCloses() {
		WarningDialog dialog = open();
		WebView webView = webView(dialog);
		// PageHandler ignores the error code and texts, so any failure loads the warning page.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "", "");
		// The warning page sits in the html folder that AppUtils.getHtmlDir names; calling close
		// on the bridge object does what a page script would do.
		assertEquals("file:///android_asset/html/network_warning.htm", shadowOf(webView).getLastLoadedUrl());
		((ActionHandler) shadowOf(webView).getJavascriptInterface("action")).close();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void downloadOfferStartsDownloadService() {
		WebView webView = webView(open());
		// The offer shows only the file name, taken from the path without its query.
		shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1/game.apk?v=2", "", "", "", 1);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("game.apk", shadowOf(offer).getMessage());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK starts DownloadService with the full url, query included, and the bare file name.
		Intent started = shadowOf(entry).getNextStartedService();
		assertEquals("http://127.0.0.1/game.apk?v=2", started.getStringExtra("url"));
		assertEquals("game.apk", started.getStringExtra("filename"));
	}
}
