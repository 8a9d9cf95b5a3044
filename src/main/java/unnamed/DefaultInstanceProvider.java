/*
 * Supplies a newly created DefaultInstance on every get call.
 */
package unnamed;

public final class DefaultInstanceProvider implements Provider6 {
    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
