/*
 * Contract for a holder whose cookie value is set and later read for a request header.
 */
package com.lornevel.app.domain.data.auth;

public interface CookieHolder {

    String getCookieForHeader();

    void setCookieForHeader(String value);

}
