/*
 * Unchecked exception carrying a message and the cause it wraps.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable th) {
        super(message, th);
    }
}
