/*
 * Posted after a non-1001 SMS billing result; reads the provider's current order when run and
 * reports code 1.
 */
package com.fennorix.app.addin.billing.mm;

final class FailureRunnable implements Runnable {
    final MmBillingProvider owner;

    FailureRunnable(MmBillingProvider owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.order.callback.onResult(1, this.owner.order.payType, this.owner.order.extra);
    }
}
