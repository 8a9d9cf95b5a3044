/*
 * When called, wraps the task and completer in a CompletingTask and submits it to the scheduler's
 * executor. It returns what submit returns, not the task's own value.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Submits the wrapped callable to the scheduler's executor.
 */
public final class TaskSubmitter implements Callable
{
    public final TaskScheduler scheduler;
    public final Callable task;
    public final TaskCompleter completer;
    
    public TaskSubmitter(final TaskScheduler scheduler, final Callable task, final TaskCompleter completer) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
    }
    
    @Override
    public final Object call() {
        // Calling this only enqueues the work; the wrapped task runs later on the executor.
        return this.scheduler.executor.submit(new CompletingTask(this.task, this.completer, (byte) 1));
    }
}
