/*
 * Attach and detach pair: start hooks a handler on, and release undoes it.
 */
package com.fennorix.app.addin.browser;

public interface WebHandler {
	void start();

	void release();
}
