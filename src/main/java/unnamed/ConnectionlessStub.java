/*
 * An API client base whose register and unregister methods for connection-failure listeners both
 * throw UnsupportedOperationException.
 */
package unnamed;

public class ConnectionlessStub extends ApiClientBase {
    /**
     * Both throwing methods use this one text, so changing it changes the message for each of
     * them.
     */
    public final String message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

    @Override
    public final void registerConnectionFailedListener(ApiClientBase.ConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void unregisterConnectionFailedListener(ApiClientBase.ConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(this.message);
    }
}
