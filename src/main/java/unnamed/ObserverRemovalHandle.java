/*
 * A disposable handle that undoes one of two registrations depending on the type code: either a
 * runnable posted to a coroutine HandlerContext's handler, or a listener attached to a shared
 * MulticastFileObserver that is kept per path. For the second kind it also removes the observer
 * and stops it watching once no listeners remain.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class ObserverRemovalHandle implements DisposableHandle {
    public final int type;
    /**
     * Holds a HandlerContext for code 0 and a path string otherwise, so it must match the
     * callback's kind.
     */
    public final Object owner;
    public final Object callback;

    public ObserverRemovalHandle(Object owner, Object callback, int i) {
        this.type = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            // Type 0 removes the pending callback from the handler so it does not run later.
            case 0:
                ((HandlerContext) this.owner).handler.removeCallbacks((Runnable) this.callback);
                return;
            default:
                String path = (String) this.owner;
                Function1 listener = (Function1) this.callback;
                // Lookup, removal and stop all happen inside one synchronized block on
                // MulticastFileObserver.b, so other code locking the same object cannot see a
                // half-removed entry.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver observer = (MulticastFileObserver) observers.get(path);
                    // A path with no observer in the map, for example after its last listener was
                    // removed, leaves nothing to do.
                    if (observer != null) {
                        observer.a.remove(listener);
                        // Stop watching once the last listener is gone
                        if (observer.a.isEmpty()) {
                            observers.remove(path);
                            observer.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
