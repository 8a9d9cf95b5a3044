/*
 * Starts a worker's task once a prerequisite future completes, then forwards the task's start
 * future, or any failure, to the completer.
 */
package unnamed;

public final class WorkerRunnable implements Runnable {
    public final WorkRunner worker;
    public final SettableResult future;
    public final SettableResult completer;

    public WorkerRunnable(WorkRunner workRunner, SettableResult settableResult, SettableResult settableResult2) {
        this.worker = workRunner;
        this.future = settableResult;
        this.completer = settableResult2;
    }

    @Override
    public final void run() {
        try {
            // get blocks until the future finishes. If it fails, or if startWork throws, the
            // Throwable goes to completer.setException instead.
            this.future.get();
            String str = this.worker.workSpec.workerClassName;
            int i = WorkRunner.flags;
            Logger6.get().debug();
            this.completer.set(this.worker.startFuture = this.worker.task.startWork());
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }
}
