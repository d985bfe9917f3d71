/*
 * Gets one result; from Entry.showConfirm it is 0 for OK and 1 for Cancel.
 */
package com.fennorix.platform.entry;

public interface ResultListener {
	void onResult(Object obj);
}
