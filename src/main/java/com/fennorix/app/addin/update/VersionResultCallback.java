/*
 * Parses the version-check reply into the owner's state and pendingAction; a code other than 1, or
 * any parse error, resets state to 0.
 */
package com.fennorix.app.addin.update;

import com.fennorix.platform.net.HttpCallback;

final class VersionResultCallback implements HttpCallback {
	final UpdateChecker owner;
	private final HttpCallback delegate;

	VersionResultCallback(UpdateChecker owner) {
		this.owner = owner;
		delegate = null;
	}

	public final void onResult(int code, String message) {
		if (code == 1) {
			try {
				String[] parts = message.split("#");
				message = parts[0];
				// Keeps only the digits of the text before "#". For example, "state:
				// 2\r\n#msg@title@url" gives state 2 and pendingAction "msg@title@url".
				message = message.replaceAll("\\D+", "").replaceAll("\r", "").replaceAll("\n", "").trim();
				owner.state = Integer.parseInt(message, 10);
				owner.pendingAction = parts[1];
			} catch (Exception e) {
				owner.state = 0;
				e.printStackTrace();
			}
		} else {
			owner.state = 0;
			if (delegate != null) {
				delegate.onResult(code, message);
			}
		}
	}
}
