/*
 * Lists two kinds of system message, ALERT and TOAST, with no extra data.
 */
package com.lornevel.app.domain.system.message;

public enum SystemMessageType {

    ALERT,
    TOAST
}
