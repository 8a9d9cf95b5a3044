/*
 * Unchecked exception that carries a status code and a message. getMessage returns the message
 * given to the constructor, since the superclass is built with no arguments.
 */
package com.mg.base.http.exception;

public class ServerException extends RuntimeException {
    private int status;
    private String message;

    public ServerException(int code, String msg) {
        this.status = code;
        this.message = msg;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
