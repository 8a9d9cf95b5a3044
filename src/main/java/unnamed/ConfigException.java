/*
 * Unchecked exception created from either a message or a cause.
 */
package unnamed;

public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
