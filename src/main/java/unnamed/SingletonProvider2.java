/*
 * Caching wrapper around a ValueSupplier10: wrap returns an existing wrapper as is, and otherwise
 * builds one whose first getValue asks the delegate once and keeps the result.
 */
package unnamed;

public final class SingletonProvider2 implements ValueSupplier10 {
    /**
     * A sentinel distinct from any real value, so a supplier that returns null still has its
     * result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueSupplier10 delegate;
    public volatile Object instance;

    public static SingletonProvider2 wrap(ValueSupplier10 provider) {
        if (provider instanceof SingletonProvider2) {
            return (SingletonProvider2) provider;
        }
        SingletonProvider2 result = new SingletonProvider2();
        result.instance = UNINITIALIZED;
        result.delegate = provider;
        return result;
    }

    // Double-checked locking: the delegate is asked for its value at most once.
    @Override
    public final Object getValue() {
        Object t = this.instance;
        if (t != UNINITIALIZED) return t;
        synchronized (this) {
            t = this.instance;
            if (t != UNINITIALIZED) {
                return t;
            }
            t = this.delegate.getValue();
            // Re-read after the delegate call: a recursive getValue from inside the delegate may
            // already have stored a value; the same value is accepted, a different one throws.
            Object t2 = this.instance;
            if (t2 == UNINITIALIZED || t2 == t) {
                this.instance = t;
                // Dropping the delegate after success lets it be collected.
                this.delegate = null;
                return t;
            }
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + t2 + " & " + t + ". This is likely due to a circular dependency.");
        }
    }
}
