/*
 * Every get call builds and returns a fresh SessionImpl.
 */
package unnamed;

public final class DefaultSessionProvider implements Provider6 {
    public DefaultSessionProvider() {
    }
    @Override
    public final Object get() {
        return new SessionImpl();
    }
}
