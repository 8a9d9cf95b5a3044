/*
 * Unchecked exception built either from an integer code, with the message produced by
 * AdParsingUtils.formatString, or from a message and a cause.
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
    public ErrorCodeException(int code) {
        super(AdParsingUtils.formatString("", code));
    }

    public ErrorCodeException(String errorMessage, Throwable cause) {
        super(errorMessage, cause);
    }
}
