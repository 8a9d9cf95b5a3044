/*
 * Runs its owner's pending task off the main thread, after making sure the service host is
 * initialized.
 */
package unnamed;

public final class DeferredFlushTask implements Runnable {
    public final ServiceHost task;
    public final DelayedTask2 owner;

    public DeferredFlushTask(DelayedTask2 delayedTask2, ServiceHost task) {
        this.task = task;
        this.owner = delayedTask2;
    }

    @Override
    public final void run() {
        this.task.ensureInitialized();
        // Re-post off the main thread
        if (ThreadChecks.isMainThread()) {
            this.task.getScheduler().post(this);
            return;
        }
        // The pending flag is read before lastPostTime is cleared, and the task runs only if it
        // was pending at that moment.
        boolean bl = this.owner.isPending();
        this.owner.lastPostTime = 0L;
        if (bl) {
            this.owner.runTask();
        }
    }
}
