/*
 * Gets a purchase's result code along with the payType and extra that were passed to billing.
 */
package com.fennorix.platform.billing;

public interface PurchaseCallback {
	void onResult(int code, int payType, Object extra);
}
