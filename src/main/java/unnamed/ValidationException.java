package unnamed;

/**
 * Checked exception carrying a message.
 */
public final class ValidationException extends Exception {
	/**
	 * Creates an Exception with the specified message.
	 *
	 * @param message exception message
	 */
	public ValidationException(final String message) {
		super(message);
	}
}
