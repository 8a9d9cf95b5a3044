/*
 * Futures that forward to a SourceFuture. DelegatingFuture keeps the source and returns it from
 * delegate(), and addListener hands each listener and executor straight to that source.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractListenableFuture<V> extends BaseForwardingFuture<V> implements CallResult<V> {

    public AbstractListenableFuture(byte flags) {
        super(flags);
    }

    public abstract static class DelegatingFuture<V> extends AbstractListenableFuture<V> {
        public final SourceFuture source;

        public DelegatingFuture(SourceFuture source) {
            super((byte) 27);
            this.source = source;
        }

        @Override
        public final Object delegate() {
            return this.source;
        }
    }

    /**
     * Casts this to DelegatingFuture, so it relies on the concrete instance being a
     * DelegatingFuture that holds the source.
     */
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        ((DelegatingFuture) this).source.addListener(runnable, executor);
    }
}
