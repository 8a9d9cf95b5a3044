/* Stand-in for the User Messaging Platform's FormError (not served here). */
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
