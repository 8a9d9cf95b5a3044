/*
 * Bridges a stored future, scheduler, argument, flag and timeout into CallbackToFutureAdapter's
 * callback-to-future form, handing all of them with the completer to the static Futures.a helper.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledFutureResolver
implements CallbackToFutureAdapter.Resolver {
    public final Object arg;
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final boolean flag;
    public final long timeout;

    public ScheduledFutureResolver(long timeout, ScheduledExecutorService scheduledExecutorService, Object object, boolean flag, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.arg = object;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = this.future;
        ScheduledExecutorService scheduledExecutorService = this.executor;
        Object object = this.arg;
        boolean flag = this.flag;
        long timeout = this.timeout;
        return Futures.a(listenableFuture, scheduledExecutorService, object, flag, timeout, completer);
    }
}
