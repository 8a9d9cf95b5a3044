/*
 * ThreadLocal whose initial value is a fresh inactive ThreadState with a null value, also
 * registered in ThreadRegistry.states under the current thread.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ThreadStateLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        DrawableUtil.checkThread(Thread.currentThread());
        ThreadState state = new ThreadState();
        state.active = false;
        state.value = null;
        Thread t = Thread.currentThread();
        WeakHashMap map = ThreadRegistry.states;
        // WeakHashMap is not synchronized, so puts from different threads need this lock; weak
        // keys let entries for finished threads be cleared.
        synchronized (map) {
            map.put(t, state);
            return state;
        }
    }
}
