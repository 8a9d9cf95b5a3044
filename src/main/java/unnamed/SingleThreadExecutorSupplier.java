/*
 * Supplies a new SafeExecutor over a fresh single-thread executor on every call to get, while the
 * holder class lazily creates one shared supplier.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        return new SafeExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }
}
