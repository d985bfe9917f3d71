/*
 * Negative-button handler for the confirmation dialog: reports result code 1 to the order's
 * PurchaseCallback with the order's payType and extra, the same code FailureRunnable reports.
 */
package com.fennorix.app.addin.billing.mm;

import android.content.DialogInterface;

import com.fennorix.app.addin.billing.BillingOrder;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final MmBillingProvider owner;
    final BillingOrder order;

    CancelClickListener(MmBillingProvider owner, BillingOrder order) {
        this.owner = owner;
        this.order = order;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.order.callback.onResult(1, this.order.payType, this.order.extra);
    }
}
