/*
 * Throwable for actions refused to an unsigned user; getMessage returns the stored field, since no
 * constructor hands the text to super.
 */
package com.lornevel.app.domain.data.errors;

public final class NotSignedUserException extends Throwable {

    private final String message;



    public NotSignedUserException(String message) {
        this.message = message;
    }

    public NotSignedUserException() {
        this("Function disable for unsigned user");
    }



    @Override
    public String getMessage() {
        return message;
    }

}
