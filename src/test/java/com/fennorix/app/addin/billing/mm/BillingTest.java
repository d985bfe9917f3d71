/*
 * Robolectric tests of the SMS billing add-in inside Entry. They cover the codes the purchase
 * callback gets, the clearing of the order on destroy, and the push service started at boot.
 */
package com.fennorix.app.addin.billing.mm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fennorix.app.entry.Entry;
import com.fennorix.platform.billing.PurchaseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest implements PurchaseCallback {
	private String result;

	/**
	 * Records each purchase result as "code payType extra" for the assertions.
	 */
	public void onResult(int code, int payType, Object extra) {
		result = code + " " + payType + " " + extra;
	}

	@Test
	public void purchaseIsUnpaidUntilSdkAnswers1001() {
		Entry entry = Robolectric.setupActivity(Entry.class);
		entry.billingProvider.billing("title", "message", "PRODUCT_1", this, 7, "extra", false);
		// The order keeps a product id that differs from the one passed to billing.
		assertEquals("000000000000001", entry.billingProvider.order.productId);
		// The result arrives through the main looper, so the looper is idled before the check;
		// after the SDK's unpaid answer the callback gets code 1, with payType 7 and the extra
		// passed through.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1 7 extra", result);
		// Passing the SDK answer 1001 directly changes the result to code 0.
		entry.billingProvider.onBillingFinish(1001, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0 7 extra", result);
	}

	@Test
	public void billingFollowsEntryLife() {
		ActivityController<Entry> controller = Robolectric.buildActivity(Entry.class).setup().pause();
		// setup resumes the activity and pause pauses it, giving two log lines under the Analytics
		// tag.
		assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
		MmBillingProvider provider = controller.get().billingProvider;
		controller.stop().destroy();
		// Stopping and destroying the activity clears the pending order.
		assertNull(provider.order);
	}

	@Test
	public void bootStartsPushServiceAndNotifyIsToasted() {
		Entry entry = Robolectric.setupActivity(Entry.class);
		// The boot broadcast is expected to start BindAoeService, and creating that service runs
		// the push SDK init.
		entry.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(entry).getNextStartedService();
		assertEquals(BindAoeService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(BindAoeService.class, started).create();
		// A notify from the push SDK is shown as a toast with its bytes read as text.
		entry.billingProvider.callback.onNotifyData(1, "news".getBytes());
		assertEquals("AoeCallback notify:news", ShadowToast.getTextOfLatestToast());
	}
}
