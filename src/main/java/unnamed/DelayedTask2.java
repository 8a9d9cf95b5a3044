/*
 * Posts a DeferredFlushTask built for this instance onto one main-looper Handler shared by all
 * instances. lastPostTime holds the time of the current post, and zero means nothing is pending.
 * postDelayed2 cancels first, which removes every earlier post of the task before posting again.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask2 {
    public final DeferredFlushTask task;
    public final MeasurementHost owner;
    public volatile long lastPostTime;
    /**
     * Created lazily by getHandler and static, so every subclass instance shares the same Handler.
     */
    public static volatile MainThreadHandler handler;

    public DelayedTask2(MeasurementHost host) {
        Preconditions5.checkNotNull(host);
        this.owner = host;
        this.task = new DeferredFlushTask(this, host);
    }

    public final void cancel() {
        this.lastPostTime = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final Handler getHandler() {
        MainThreadHandler current;
        if (handler != null) {
            return handler;
        }
        // The unlocked read returns an existing handler cheaply, and the class lock ensures only
        // one MainThreadHandler is built when several threads arrive first.
        synchronized (DelayedTask2.class) {
            if (handler == null) {
                handler = new MainThreadHandler(this.owner.getContext().getMainLooper());
            }
            current = handler;
        }
        return current;
    }

    public abstract void runTask();

    public final boolean isPending() {
        return this.lastPostTime != 0;
    }

    public final void postDelayed2(long j) {
        cancel();
        // A negative delay leaves the task cancelled and nothing posted.
        if (j >= 0) {
            MeasurementHost host = this.owner;
            host.getClock().getClass();
            this.lastPostTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.task, j)) {
                host.getLogger().errorChannel.log(Long.valueOf(j), "Failed to schedule delayed post. time");
            }
        }
    }
}
