package unnamed;

/**
 * Subclasses IllegalStateException, so it is unchecked and caught by handlers for that type.
 */
public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }
}
