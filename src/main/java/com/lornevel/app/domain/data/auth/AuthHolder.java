/*
 * Contract for a holder that stores a user id and returns it on request.
 */
package com.lornevel.app.domain.data.auth;

public interface AuthHolder {

    void setUserId(String userId);

    String getUserId();

}
