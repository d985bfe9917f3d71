/*
 * Blocking HTTP helpers. request sends form parameters by GET or POST and reports the result once
 * to an HttpCallback, copy pipes one stream into another, and fileName takes the last path segment
 * of a URL.
 */
package com.fennorix.platform.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtils {
	public static void request(String url, Map params, HttpCallback callback, boolean post) {
		int code = 0;
		String result;
		try {
			StringBuilder form = new StringBuilder();
			// Builds a URL-encoded form in the map's iteration order, so
			// {packageName=com.fennorix.app, versionCode=1} can give
			// "packageName=com.fennorix.app&versionCode=1".
			for (Object key : params.keySet()) {
				form.append(form.length() == 0 ? "" : "&")
						.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
			}
			// GET puts the form in the query string, and POST sends it as the request body.
			HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + "?" + form).openConnection();
			if (post) {
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
			}
			// Only status 200 counts as success, giving code 1 with the UTF-8 body; any other
			// status gives code 0 with the status code and message, and an exception gives code 0
			// with its text.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				copy(connection.getInputStream(), body);
				code = 1;
				result = body.toString("UTF-8");
			} else {
				result = connection.getResponseCode() + " " + connection.getResponseMessage();
			}
			connection.disconnect();
		} catch (Exception e) {
			result = e.toString();
		}
		// The callback runs once, on the calling thread, after the request has finished or failed.
		callback.onResult(code, result);
	}

	public static void copy(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[8192];
		// Copies in 8 KB chunks until read gives no more bytes, then closes both streams, so
		// callers must not use them afterwards.
		for (int count; (count = input.read(buffer)) > 0;) {
			output.write(buffer, 0, count);
		}
		input.close();
		output.close();
	}

	public static String fileName(String url) {
		String path = url.split("\\?")[0];
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
