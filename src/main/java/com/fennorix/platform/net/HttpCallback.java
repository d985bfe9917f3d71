/*
 * Gets the outcome of HttpUtils.request: code 1 with the response body, otherwise 0 with an error
 * text.
 */
package com.fennorix.platform.net;

public interface HttpCallback {
	void onResult(int code, String message);
}
