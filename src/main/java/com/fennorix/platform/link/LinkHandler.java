/*
 * Interface with a single close method.
 */
package com.fennorix.platform.link;

public interface LinkHandler {
	void close();
}
