/*
 * Mutable holder for one purchase request, keeping the pay type, extra and callback needed to
 * answer it later.
 */
package com.fennorix.app.addin.billing;

import com.fennorix.platform.billing.PurchaseCallback;

public final class BillingOrder {
	public String title;
	public String message;
	public String productId;
	public int payType;
	public Object extra;
	public PurchaseCallback callback;
}
