/*
 * Throwable for an empty purchase list; the private constructor means every caller throws the one
 * shared INSTANCE.
 */
package com.lornevel.app.domain.data.errors;

public final class BillingEmptyPurchaseException extends Throwable {

    public static final BillingEmptyPurchaseException INSTANCE = new BillingEmptyPurchaseException();



    private BillingEmptyPurchaseException() {
        super("Purchase list is empty");
    }



}
