/*
 * Base class for add-ins that Entry owns: init stores the activity, and the lifecycle hooks that
 * Entry forwards do nothing unless a subclass overrides them.
 */
package com.fennorix.app.addin;

import com.fennorix.app.entry.Entry;

public abstract class BaseAddin {
	public Entry entry;

	public void init(Entry entry) {
		this.entry = entry;
	}

	public void start() {
	}

	public void onEvent(Object obj) {
	}

	public void resume() {
	}

	public void pause() {
	}

	public void release() {
	}

	public void destroy() {
	}
}
