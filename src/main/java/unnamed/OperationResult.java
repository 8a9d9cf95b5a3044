/*
 * Holds an operation's outcome as a success flag and an optional cause, with factories for
 * failures.
 */
package unnamed;

public class OperationResult {

    /**
     * Shared success value with no cause.
     */
    public static final OperationResult EMPTY = new OperationResult(null, true, null);
    public final boolean success;
    public final Throwable exception;

    /**
     * The message argument is accepted but not stored.
     */
    public OperationResult(String message, boolean success, Exception exception) {
        this.success = success;
        this.exception = exception;
    }

    public static OperationResult failure(String message) {
        return new OperationResult(message, false, null);
    }

    public static OperationResult failureWithCause(String message, Exception exception) {
        return new OperationResult(message, false, exception);
    }
    public void close() {
    }
}
