/*
 * Instance factory whose createSession returns a new ResettableLongCounter on every call.
 */
package unnamed;

public final class SessionFactory extends InstanceFactory {
    @Override
    public final Object createSession() {
        return new ResettableLongCounter();
    }

    public SessionFactory(byte b) {
        super(b);
    }
}
