/*
 * Callable that holds a target callable and a delegate; when called, it passes both to a helper
 * whose return value becomes its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorCallable implements Callable {

    public final Callable callable;

    public final Function0 delegate;

    public ExecutorCallable(Callable callable, com.vungle.ads.internal.executor.i delegate) {
        this.callable = callable;
        this.delegate = delegate;
    }

    @Override
    public final Object call() throws Exception {
        return com.vungle.ads.internal.executor.g.a(this.callable, this.delegate);
    }
}
