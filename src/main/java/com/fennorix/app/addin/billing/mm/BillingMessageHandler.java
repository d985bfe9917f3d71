/*
 * Runs on the provider's Handler: a message with what == 1 starts the provider's current order,
 * and any other code is ignored.
 */
package com.fennorix.app.addin.billing.mm;

import android.os.Handler;
import android.os.Message;

final class BillingMessageHandler implements Handler.Callback {
    final MmBillingProvider owner;

    BillingMessageHandler(MmBillingProvider owner) {
        this.owner = owner;
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MmBillingProvider.startOrder(owner, owner.order);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
