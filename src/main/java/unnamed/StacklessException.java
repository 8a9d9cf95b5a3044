package unnamed;

/**
 * Exception whose stack trace is replaced by an empty array when it is filled.
 */
public final class StacklessException extends Exception {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
