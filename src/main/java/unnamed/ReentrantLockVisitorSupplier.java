/*
 * Supplies one of four static results from the locking-visitors reentrant-lock visitor and its
 * builder, each computed from the stored lock; selectors 0 and 1 use the visitor's helpers, while
 * 2 and every other value use the builder's.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.apache.commons.lang3.concurrent.locks.LockingVisitors;

public final class ReentrantLockVisitorSupplier implements Supplier {
    public final int kind;
    public final ReentrantLock lock;

    public ReentrantLockVisitorSupplier(ReentrantLock reentrantLock, int i) {
        this.kind = i;
        this.lock = reentrantLock;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ReentrantLock reentrantLock = this.lock;
        // Each get calls the helper again, because no result is stored between calls.
        switch (i) {
            case 0:
                return LockingVisitors.ReentrantLockVisitor.b(reentrantLock);
            case 1:
                return LockingVisitors.ReentrantLockVisitor.a(reentrantLock);
            case 2:
                return LockingVisitors.ReentrantLockVisitor.Builder.c(reentrantLock);
            default:
                return LockingVisitors.ReentrantLockVisitor.Builder.b(reentrantLock);
        }
    }
}
