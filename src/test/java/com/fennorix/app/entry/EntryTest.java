/*
 * Checks that creating Entry makes both add-ins and reports the SMS billing init by a toast.
 */
package com.fennorix.app.entry;

import static org.junit.Assert.*;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
	@Test
	public void startCreatesAddinsAndToastsSmsInit() {
		Entry entry = Robolectric.setupActivity(Entry.class);
		assertNotNull(entry.billingProvider);
		assertNotNull(entry.updateChecker);
		// The toast ends with SMSPurchase's reason for INIT_OK, which it gives here only when both
		// the app id and the key were set non-empty.
		assertEquals("初始化结果：" + SMSPurchase.getReason(SMSPurchase.INIT_OK), ShadowToast.getTextOfLatestToast());
	}
}
