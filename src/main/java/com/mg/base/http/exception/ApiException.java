/*
 * Checked exception that wraps a cause with a numeric status. getMessage returns only the value
 * passed to setMessage, so it is null before that call and never falls back to the cause's text.
 */
package com.mg.base.http.exception;

public class ApiException extends Exception {
    private int status;

    private String message;

    public ApiException(Throwable throwable, int status) {
        super(throwable);
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
