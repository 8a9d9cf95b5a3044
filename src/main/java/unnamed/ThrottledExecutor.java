package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Limits the number of tasks running at the same time on an underlying executor.
 *
 * <p>Submitted {@link Runnable} tasks are started in order, with at most
 * {@link #MAX_CONCURRENT_TASKS} of them running at once; the others wait in a queue. When all
 * running slots are taken and {@link #MAX_QUEUE_SIZE} tasks are already waiting, new submissions
 * are rejected.
 */
public final class ThrottledExecutor {

  /** The underlying {@link Executor} that runs the started tasks. */
  @NonNull public final Executor executor;

  /**
   * The queue of pending {@link Task}-s that are waiting to be started. This collection can only be
   * accessed while holding the lock of this object.
   */
  @NonNull public final ArrayDeque<Task> queue = new ArrayDeque<>();

  public ThrottledExecutor(@NonNull ExecutorService executor) {
    this.executor = executor;
  }

  /** The maximum number of tasks running at the same time. */
  private static final int MAX_CONCURRENT_TASKS = 8;

  /** The maximum number of pending tasks accepted while all running slots are taken. */
  private static final int MAX_QUEUE_SIZE = 64;

  /** The shared instance, backed by a fixed pool of {@link #MAX_CONCURRENT_TASKS} threads. */
  @NonNull
  public static final ThrottledExecutor sharedInstance =
      new ThrottledExecutor(
          Executors.newFixedThreadPool(
              MAX_CONCURRENT_TASKS,
              new WorkerThreadFactory((byte) 1)));

  /** The number of tasks currently running in parallel. */
  public int activeCount;

  /**
   * Starts pending tasks while there are free running slots. This method should only be called
   * while holding the lock of this object.
   */
  public void startPending() {
    while (activeCount < MAX_CONCURRENT_TASKS && !queue.isEmpty()) {
      Task nextTask = queue.remove();

      nextTask.started = true;

      activeCount++;

      TaskRunner runner = nextTask.wrapper = new TaskRunner(this, nextTask, (byte) 4);

      executor.execute(runner);
    }
  }

  /**
   * Submits a task for execution. The returned {@link Task} can be used to cancel it.
   *
   * @param runnable The task to execute.
   * @return A {@link Task} instance to control the execution of the task, or {@code null} if the task
   *     wasn't submitted because all running slots are taken and the queue of pending {@link Task}-s
   *     is full.
   */
  @Nullable
  public Task submit(@NonNull Runnable runnable) {
    synchronized (this) {
      // A task is accepted while a running slot is free or the pending queue still has room;
      // otherwise the submission is rejected.
      if (activeCount >= MAX_CONCURRENT_TASKS && queue.size() >= MAX_QUEUE_SIZE) return null;

      Task task = new Task(runnable);

      // Add the Task to the queue and attempt to start it immediately if possible
      queue.add(task);

      startPending();

      return task;
    }
  }

  /** A wrapper class for each individual {@link Runnable} instance whose execution is scheduled on this {@link ThrottledExecutor} object. */
  public final class Task {

    /** The initial {@link Runnable} instance originally requested to be executed. */
    @NonNull public final Runnable runnable;

    /** The wrapper {@link TaskRunner} handed to the executor once the task has started. */
    @Nullable public TaskRunner wrapper;

    /** {@code true} if this task has been cancelled, {@code false} otherwise. */
    public boolean cancelled;

    /**
     * {@code true} once this task has been handed to the executor and counts towards the running
     * tasks, {@code false} while it is still pending.
     */
    public boolean started;

    /** Creates a new {@link Task} instance. */
    public Task(@NonNull Runnable runnable) {
      this.runnable = runnable;
    }

    /** Cancels this task, frees its place and starts the next pending tasks. */
    public void cancel() {
      synchronized (ThrottledExecutor.this) {
        if (cancelled) return;

        cancelled = true;

        // If the task was handed to the executor, try to remove it from the executor's queue
        TaskRunner tmp = wrapper;

        if (tmp != null) {
          // Try to remove the task from the queue of the target executor
          if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).remove(tmp);
          }
        }

        // If the task has started, we can only decrease the running count. Otherwise we also remove the
        // pending task from the queue, so that it no longer counts towards the queue limit
        if (started) {
          activeCount--;
        } else {
          queue.remove(this);
        }

        // Start the next pending tasks
        startPending();
      }
    }
  }
}
