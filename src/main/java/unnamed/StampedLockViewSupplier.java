/*
 * Supplier of a plain Lock view over one StampedLock: ordinal 0 gives the read view, and any other
 * value gives the write view. Both views acquire the same underlying StampedLock.
 */
package unnamed;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class StampedLockViewSupplier implements Supplier<Object> {
    public final int ordinal;
    public final StampedLock lock;
    public StampedLockViewSupplier(StampedLock lock, int ordinal) {
        this.lock = lock;
        this.ordinal = ordinal;
    }
    @Override
    public Object get() {
        if (ordinal == 0)
            return lock.asReadLock();
        return lock.asWriteLock();
    }
}
