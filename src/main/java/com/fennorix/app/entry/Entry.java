/*
 * Main activity that owns the billing and update add-ins and forwards its lifecycle to them. It
 * also gives other classes a main-thread Handler, a post helper, and two dialog helpers for
 * notices and OK/Cancel questions.
 */
package com.fennorix.app.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

import com.fennorix.app.addin.billing.mm.MmBillingProvider;
import com.fennorix.app.addin.update.UpdateChecker;
import com.fennorix.platform.entry.ResultListener;
import com.fennorix.platform.resource.AssetLoader;

public class Entry extends Activity {
	public MmBillingProvider billingProvider;
	public UpdateChecker updateChecker;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Handler is created on the main thread, so its messages and posted tasks run there;
		// EntryMessageHandler handles its messages.
		handler = new Handler(new EntryMessageHandler(this));
		// AssetLoader keeps this activity in a static field, and AssetLoader.open fails until this
		// has run.
		AssetLoader.init(this);
		billingProvider = new MmBillingProvider();
		billingProvider.init(this);
		// init runs before start, so the checker already holds the activity when it starts.
		updateChecker = new UpdateChecker();
		updateChecker.init(this);
		updateChecker.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		billingProvider.resumeBilling();
		updateChecker.resume();
	}

	@Override
	protected void onPause() {
		// Add-ins pause before super.onPause, the reverse of onResume, where they resume after it.
		billingProvider.pauseBilling();
		updateChecker.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Each add-in is released before it is destroyed, and both add-ins are done before
		// super.onDestroy.
		billingProvider.release();
		billingProvider.destroy();
		updateChecker.release();
		updateChecker.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// A pending update notice or offer uses up the back press; the tests show the activity
		// finishes only when nothing is pending.
		if (!updateChecker.runPendingAction()) {
			super.onBackPressed();
		}
	}

	public final Handler getHandler() {
		return handler;
	}

	public final void post(Runnable task) {
		handler.post(task);
	}

	public final void showNotice(String message) {
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	public final void showConfirm(String title, String message, ResultListener listener) {
		// One listener serves both buttons and reports 0 for OK and 1 for Cancel.
		ResultClickListener clickListener = new ResultClickListener(this, listener);
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, clickListener)
				.setNegativeButton(android.R.string.cancel, clickListener)
				.show();
	}
}
