/*
 * Robolectric tests of the update check. A local HTTP server answers version checks, and each
 * answer goes through HttpUtils.request into VersionResultCallback. Back presses then show the
 * resulting notice or download offer, or finish the activity.
 */
package com.fennorix.app.addin.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.fennorix.app.addin.download.DownloadService;
import com.fennorix.app.entry.Entry;
import com.fennorix.platform.net.HttpUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest implements HttpHandler {
	private final Entry entry = Robolectric.setupActivity(Entry.class);
	private HttpServer server;
	private String address;
	private String answer;
	private String form;

	/**
	 * Records the request body, answers "apk" for any .apk path and the preset answer for other
	 * paths, and gives status 404 only for /missing.
	 */
	public void handle(HttpExchange exchange) throws IOException {
		form = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
		String path = exchange.getRequestURI().getPath();
		byte[] body = (path.endsWith(".apk") ? "apk" : answer).getBytes("UTF-8");
		exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	@Before
	public void start() throws Exception {
		// Java gives threads without a name the prefix "Thread-", so these joins, up to 5 seconds
		// each, catch threads started without a name.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Thread-")) {
				thread.join(5000); // Entry's own check ends first
			}
		}
		// Port 0 lets the system pick a free port, which is then read back into address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
		address = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/**
	 * Sets what the server will answer, then runs one check synchronously as a POST carrying the
	 * package name and version code 1.
	 */
	private void answer(String path, String text) {
		answer = text;
		HashMap params = new HashMap();
		params.put("packageName", entry.getPackageName());
		params.put("versionCode", "1");
		HttpUtils.request(address + path, params, new VersionResultCallback(entry.updateChecker), true);
	}

	private AlertDialog back() {
		entry.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void noticeIsShownOnBack() {
		// The answer "1#text" is expected to set a notice that the next back press shows instead
		// of finishing.
		answer("/check", "1#new version soon");
		assertTrue(form.contains("packageName=com.fennorix.app") && form.contains("versionCode=1"));
		assertEquals("new version soon", shadowOf(back()).getMessage());
		assertFalse(entry.isFinishing());
	}

	@Test
	public void offerDownloadsOnYesOnly() throws Exception {
		// The answer "2#message@title@url" is expected to set an offer, here with title "update"
		// and message "get it".
		answer("/check", "2#get it@update@" + address + "/files/game.apk?v=2");
		AlertDialog offer = back();
		assertEquals("update", shadowOf(offer).getTitle());
		assertEquals("get it", shadowOf(offer).getMessage());
		// Cancel starts nothing, and the offer stays pending, so the next back press shows it
		// again.
		offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(entry).getNextStartedService());
		back().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(entry).getNextStartedService();
		// Runs the started DownloadService directly; because the path ends in .apk the server
		// sends "apk", which must end up in game.apk under external files.
		DownloadService service = Robolectric.buildIntentService(DownloadService.class, started).create().handleIntent().get();
		File saved = new File(service.getExternalFilesDir(null), "game.apk");
		assertEquals("apk", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
	}

	@Test
	public void failedAnswerLeavesNoUpdate() {
		answer("/check", "1"); // no separator, no notice
		assertFalse(entry.updateChecker.runPendingAction());
		// A notice set here is dropped again when the next check gets a 404, so the back press
		// finishes the activity.
		answer("/check", "1#notice");
		answer("/missing", "1#notice");
		entry.onBackPressed();
		assertTrue(entry.isFinishing());
	}
}
