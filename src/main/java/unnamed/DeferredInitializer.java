/*
 * A Callable that, on each call, wraps the payload of its DeferredSource in a new DeferredResult.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredInitializer implements Callable {
    public final DeferredSource source;

    public DeferredInitializer(DeferredSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new DeferredResult(this.source.payload);
    }
}
