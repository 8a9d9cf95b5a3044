/*
 * Holds a group of Disposables under the instance's monitor and disposes them all at once. After
 * dispose(), add disposes its argument immediately and remove returns false. The volatile flag
 * gives lock-free early exits. Each exit is rechecked inside the synchronized block, so a
 * dispose() racing with add or remove is always seen.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created on the first add and set to null by dispose; read and written only while holding the
     * monitor.
     */
    public LinkedList disposables;
    /**
     * The shown methods only ever set this to true; it is read without the lock for the fast
     * paths.
     */
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, including a race detected inside the
        // lock. The argument is disposed rather than dropped, and false reports that it was not
        // kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Disposes only what remove actually took out, so an item not held, or held by a disposed
        // container, is left alone.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            // LinkedList.remove uses equals and drops only the first match, so a disposable added
            // twice is still held once.
            if (linkedList == null || !linkedList.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        List list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            // The list is detached under the lock but iterated outside it, so child dispose calls
            // run without holding this monitor.
            list = this.disposables;
            this.disposables = null;
        }
        if (list == null) {
            return;
        }
        List list2 = null;
        // A failing child does not stop the rest; its throwable goes through
        // ProviderAvailability.rethrowFatal and is then collected.
        for (Object obj : list) {
            Disposable disposable = (Disposable) obj;
            try {
                disposable.dispose();
            } catch (Throwable th) {
                ProviderAvailability.rethrowFatal(th);
                if (list2 == null) {
                    list2 = new ArrayList();
                }
                list2.add(th);
            }
        }
        if (list2 != null) {
            // One failure is rethrown through ExceptionCollector.toRuntimeException; several are
            // wrapped together in a CompositeException.
            if (list2.size() == 1) {
                throw ExceptionCollector.toRuntimeException((Throwable) list2.get(0));
            }
            throw new CompositeException(list2);
        }
    }
}
