/*
 * Implements every Future method by forwarding it unchanged to the source future of
 * FutureAdapters.SourceFuture, so results, blocking, timeouts and cancellation all come from that
 * source.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture<V> extends FutureBase implements Future<V> {
    /**
     * Only cancel is left non-final, so a subclass may change how cancellation works, while get,
     * isDone and isCancelled always report the source's state.
     */
    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        // The cast assumes each concrete subclass is a FutureAdapters.SourceFuture; any other
        // subclass fails here with a ClassCastException.
        return ((FutureAdapters.SourceFuture) this).source.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final V get() throws InterruptedException, ExecutionException {
        return (V) ((FutureAdapters.SourceFuture) this).source.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return ((FutureAdapters.SourceFuture) this).source.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return ((FutureAdapters.SourceFuture) this).source.isDone();
    }

    @Override // java.util.concurrent.Future
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (V) ((FutureAdapters.SourceFuture) this).source.get(j, timeUnit);
    }

    public DelegatingFuture(byte b) {
        super(b);
    }
}
