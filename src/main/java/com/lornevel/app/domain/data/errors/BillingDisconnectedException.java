/*
 * Throwable, not an Exception subclass, with a fixed message for a disconnected billing client.
 */
package com.lornevel.app.domain.data.errors;

public final class BillingDisconnectedException extends Throwable {

    public BillingDisconnectedException() {
        super("Billing client disconnected, try reconnected");
    }

}
