/*
 * Declares a final subclass of ConnectionFailureHandler that adds no members of its own.
 */
package unnamed;

public final class ConnectionErrorDialog extends ConnectionFailureHandler {
}
