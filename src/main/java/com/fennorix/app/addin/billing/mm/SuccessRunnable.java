/*
 * Posted after SMS billing returns 1001; reads the provider's current order when run and reports
 * code 0.
 */
package com.fennorix.app.addin.billing.mm;

final class SuccessRunnable implements Runnable {
    final MmBillingProvider owner;

    SuccessRunnable(MmBillingProvider owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.order.callback.onResult(0, this.owner.order.payType, this.owner.order.extra);
    }
}
