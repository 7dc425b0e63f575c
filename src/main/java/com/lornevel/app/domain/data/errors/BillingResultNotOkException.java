/*
 * Throwable whose message embeds the given code, so "3" gives "Billing client result = 3, try
 * reconnected".
 */
package com.lornevel.app.domain.data.errors;

public final class BillingResultNotOkException extends Throwable {

    public BillingResultNotOkException(String billingResponseCode) {
        super("Billing client result = " + billingResponseCode + ", try reconnected");
    }

}
