package com.lornevel.app.domain.data.errors;

import java.util.Collections;
import java.util.List;

/**
 * Extends IOException, so the OkHttp interceptor can throw it. Carries the HTTP-style code plus any per-field error strings.
 */
public final class ServerError extends java.io.IOException {

    private final int code;
    private final String message;
    private final List<String> errors;

    /**
     * The list is stored as passed and returned as is, without copying.
     */
    public ServerError(int code, String message, List<String> errors) {
        this.code = code;
        this.message = message;
        this.errors = errors;
    }

    public ServerError(int code, String message) {
        // Uses an immutable empty list, so getErrors is never null on this path.
        this(code, message, Collections.<String>emptyList());
    }

    public final int getCode() {
        return this.code;
    }

    public final List<String> getErrors() {
        return this.errors;
    }



    @Override
    public String getMessage() {
        return this.message;
    }

}
