/*
 * Holds a task in an AtomicReference and runs it on dispose, after which isEmpty reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements DisposableResource {
    private static final long serialVersionUID=6537757548749041217L;
    public AtomicDisposable(T rawTask) {
        super(rawTask); 
    }
    public final boolean isEmpty() {
        return get()==null; 
    }
    @Override
    public final void dispose() {
        if (get()!=null) {
            // getAndSet lets only one of several concurrent dispose calls receive the task, so it
            // runs at most once; the stored object must be a Runnable.
            T r0=getAndSet(null);
            if (r0!=null)
                ((Runnable) r0).run(); 
        } 
    }
}
