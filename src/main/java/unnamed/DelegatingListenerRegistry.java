/*
 * Forwards to a ListenerRegistry that arrives later through a Deferred. The constructor hands a
 * DelegateSetter to the deferred's whenAvailable. Until the delegate reference is set, the read
 * methods answer the shared EMPTY result or false, while register goes through the deferred itself
 * instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListenerRegistry implements ListenerRegistry {
    public static final EmptyResult EMPTY = new EmptyResult();
    public final AtomicReference<ListenerRegistry> delegate = new AtomicReference<>(null);
    public final Deferred<ListenerRegistry> source;

    public static final class EmptyResult implements ListenerResult {
    }

    /**
     * The deferred must be a DeferredFuture, or the cast throws ClassCastException during
     * construction.
     */
    public DelegatingListenerRegistry(Deferred<ListenerRegistry> deferred) {
        this.source = deferred;
        DelegateSetter setter = new DelegateSetter(this);
        ((DeferredFuture) deferred).whenAvailable(setter);
    }

    @Override
    public final ListenerResult resolve(String str) {
        // Reading the reference once into a local keeps the null check and the call on the same
        // registry even if another thread sets it in between.
        ListenerRegistry registry = this.delegate.get();
        return registry == null ? EMPTY : registry.resolve(str);
    }

    @Override
    public final boolean isReady() {
        ListenerRegistry registry = this.delegate.get();
        return registry != null && registry.isReady();
    }

    @Override
    public final void register(String str, long j, StaticSessionData staticSessionData) {
        CachePutCallback callback = new CachePutCallback(str, j, staticSessionData);
        ((DeferredFuture) this.source).whenAvailable(callback);
    }

    @Override
    public final boolean contains(String str) {
        ListenerRegistry registry = this.delegate.get();
        return registry != null && registry.contains(str);
    }
}
