/*
 * Wraps a MessageSchema and answers equality, hashing and text through resolve(), which returns
 * the current delegate and falls back to the default instance captured at construction if reading
 * it raises DecodeException2. equals first tries a cheap comparison of cached results, then
 * compares the resolved schemas.
 */
package unnamed;

public final class LazyValueHolder2 {
    public volatile MessageSchema delegate;
    public final MessageSchema initialValue;
    public final ServiceRegistry scheduler;
    public volatile BaseSink cachedResult = null;

    public LazyValueHolder2(MessageSchema messageSchema) {
        this.delegate = messageSchema;
        // Captured once, so the fallback does not depend on whatever the delegate later becomes.
        this.initialValue = messageSchema.getDefaultInstance();
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        int registryState = RegistryFactory.state;
        this.scheduler = ServiceRegistry.EMPTY;
    }

    public final MessageSchema resolve() {
        try {
            // never taken; keeps the fallback branch reachable
            if (false) {
                throw (DecodeException2) null;
            }
            return this.delegate;
        } catch (DecodeException2 unused) {
            this.scheduler.getClass();
            return this.initialValue;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        LazyValueHolder2 lazyValueHolder2;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyValueHolder2) {
            lazyValueHolder2 = (LazyValueHolder2) obj;
        } else {
            lazyValueHolder2 = null;
        }
        // Fast path: both holders need a cached result and the same scheduler instance; otherwise
        // equality falls through to the resolved schemas.
        if (lazyValueHolder2 != null && this.cachedResult != null && lazyValueHolder2.cachedResult != null && this.scheduler == lazyValueHolder2.scheduler && this.cachedResult.equals(lazyValueHolder2.cachedResult)) {
            return true;
        }
        if (lazyValueHolder2 != null) {
            return resolve().equals(lazyValueHolder2.resolve());
        }
        // A non-holder argument is compared with the resolved schema itself, so a holder can equal
        // a bare MessageSchema.
        return resolve().equals(obj);
    }

    @Override
    public final int hashCode() {
        return resolve().hashCode();
    }

    @Override
    public final String toString() {
        return resolve().toString();
    }
}
