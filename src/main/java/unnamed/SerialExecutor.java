/*
 * Runs submitted Runnables one at a time on the delegate executor, in submission order. execute
 * wraps each one in a Task2 and queues it, starting the head only when nothing is running. Each
 * Task2 runs its runnable and then calls drainNext. drainNext either hands the next queued task to
 * the delegate or sets runningTask to null when the queue is empty. The lock guards both the queue
 * and runningTask.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Task2> tasks;
    public volatile Runnable runningTask;
    public final Object lock;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void drainNext() {
        synchronized (this.lock) {
            Task2 poll = this.tasks.poll();
            this.runningTask = poll;
            if (poll != null) {
                this.delegate.execute(poll);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new Task2(this, runnable));
            // A non-null runningTask means a Task2 is active and will call drainNext when it
            // finishes, so the new task simply waits in the queue.
            if (this.runningTask == null) {
                drainNext();
            }
        }
    }

    public static final class Task2 implements Runnable {
        public final SerialExecutor executor;
        public final Runnable runnable;

        public Task2(SerialExecutor serialExecutor, Runnable runnable) {
            this.executor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            SerialExecutor serialExecutor = this.executor;
            try {
                this.runnable.run();
            } finally {
                // Because this is in finally, a runnable that throws still hands over to the next
                // task, and the queue does not stall.
                serialExecutor.drainNext();
            }
        }
    }
}
