/*
 * Hands out one side of a ReadWriteLock on demand: selector 0 yields the read lock and any other
 * value the write lock. Instances built on the same lock object therefore coordinate through it.
 */
package unnamed;

public final class ReadWriteLockSupplier implements java.util.function.Supplier {

    public final int kind;
    public final java.util.concurrent.locks.ReadWriteLock lock;

    public ReadWriteLockSupplier(java.util.concurrent.locks.ReadWriteLock readWriteLock, int i) {
        this.kind = i;
        this.lock = readWriteLock;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        java.util.concurrent.locks.ReadWriteLock readWriteLock = this.lock;
        switch (i) {
            case 0:
                return readWriteLock.readLock();
            default:
                return readWriteLock.writeLock();
        }
    }
}
