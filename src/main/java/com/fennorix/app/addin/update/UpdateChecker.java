/*
 * Add-in that runs a version check on a background thread and stores the reply as a state code and
 * a pendingAction string. runPendingAction acts on them: state 1 shows pendingAction as a notice,
 * state 2 splits it on "@" for a confirm dialog, and any other state returns false.
 */
package com.fennorix.app.addin.update;

import com.fennorix.app.addin.BaseAddin;
import com.fennorix.app.entry.Entry;

public class UpdateChecker extends BaseAddin {
	/**
	 * Written by VersionResultCallback on the request's callback path and read by
	 * runPendingAction.
	 */
	int state;
	String pendingAction;

	@Override
	public final void start() {
		state = 0;
		new Thread(new UpdateCheckTask(this)).start();
	}

	@Override
	public final void init(Entry entry) {
		super.init(entry);
	}

	@Override
	public final void onEvent(Object obj) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void release() {
	}

	@Override
	public final void destroy() {
	}

	public final boolean runPendingAction() {
		boolean handled = true;
		switch (state) {
		case 1:
			entry.showNotice(pendingAction);
			break;

		case 2:
			// parts[1] and parts[0] go to showConfirm, and parts[2] is the URL that
			// DownloadCallback uses. A string with fewer than two parts throws here; one with only
			// two throws in DownloadCallback on confirm.
			String[] parts = pendingAction.split("@");
			entry.showConfirm(parts[1], parts[0], new DownloadCallback(this, parts));
			break;

		default:
			handled = false;
			break;
		}
		return handled;
	}

}
