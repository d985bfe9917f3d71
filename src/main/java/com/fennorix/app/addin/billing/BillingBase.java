/*
 * Billing add-in contract: billing starts one purchase whose result goes to the PurchaseCallback
 * along with the given payType and extra, and Entry forwards its resume and pause to resumeBilling
 * and pauseBilling.
 */
package com.fennorix.app.addin.billing;

import com.fennorix.app.addin.BaseAddin;
import com.fennorix.platform.billing.PurchaseCallback;

public abstract class BillingBase extends BaseAddin {
	public abstract void billing(String title, String message, String propKey,
			PurchaseCallback callback, int payType, Object extra, boolean netpay);

	public void resumeBilling() {
	}

	public void pauseBilling() {
	}
}
