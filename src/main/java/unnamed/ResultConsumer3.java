/*
 * Consumer that finishes a session entry. Enabled entries have their handle closed on the calling
 * thread, and all others are passed to the pool's executor as a task.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ResultConsumer3 implements Consumer {
    public final SessionPool owner;

    public ResultConsumer3(SessionPool sessionPool) {
        this.owner = sessionPool;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Any throwable, including checked exceptions from close, is rethrown unchanged through
        // sneakyThrow, so the Consumer signature needs no throws clause.
        try {
            SessionPool.SessionEntry sessionEntry = (SessionPool.SessionEntry) obj;
            if (sessionEntry.info().config.enabled) {
                sessionEntry.handle().close();
            } else {
                SessionPool sessionPool = this.owner;
                sessionPool.executor.execute(new TaskRunnable19(sessionPool, sessionEntry, (byte) 6));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
