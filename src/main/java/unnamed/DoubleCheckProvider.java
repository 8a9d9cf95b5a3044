/*
 * Fetches one value from the wrapped provider on the first get and returns it on every later call.
 * The volatile field and the recheck inside the lock stop two concurrent first calls from both
 * fetching, and a null value fails Require.checkNotNull.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider7<Object> {
    public volatile Object instance = null;
    public final Provider7 provider;

    public DoubleCheckProvider(final Provider7 provider) {
        this.provider = provider;
    }

    @Override public final Object get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    Object value = provider.get();
                    Require.checkNotNull(value, "Argument must not be null");
                    instance = value;
                }
            }
        }
        return this.instance;
    }
}
