/*
 * A shared, stateless Callable whose call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return null;
    }
}
