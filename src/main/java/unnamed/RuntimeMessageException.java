/*
 * Unchecked exception carrying only a message, passed straight to RuntimeException.
 */
package unnamed;

public final class RuntimeMessageException extends RuntimeException {
    public RuntimeMessageException(String message) {
        super(message);
    }
}
