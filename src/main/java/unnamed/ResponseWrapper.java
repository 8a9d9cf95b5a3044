/*
 * Wraps a message through AbstractWrapper and exposes it as a Provider3.
 */
package unnamed;

public final class ResponseWrapper extends AbstractWrapper implements Provider3 {
    public ResponseWrapper(GeneratedMessageLite3 message) {
        super(message);
    }
}
