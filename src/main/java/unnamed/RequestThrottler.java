package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A throttle request which dispatch requests at a given configurable maxRate in Requests/min. If
 * the queue for dispatching requests is full, Throttler will dispatch requests at a reduced rate
 * with backoff.
 */
public final class RequestThrottler {
  public final ThreadPoolExecutor executor;
  public final RequestDispatcher<RequestPayload> baseDispatcher;
  public final ArrayBlockingQueue blockingQueue;
  public final WaitDialogHelper requestCounter;
  public final double maxRate;
  public final double backOffFactor;
  public final int queueSize;
  public final long startTime;
  public final long throttleIntervalMillis;

  public int throttleLevel;
  public long lastThrottleUpdateTimeMillis;

  public RequestThrottler(
      RequestDispatcher<RequestPayload> baseDispatcher,
      ThrottleConfig settings,
      WaitDialogHelper requestCounter) {
    this.maxRate = settings.maxRate;
    this.backOffFactor = settings.backoffFactor;
    this.throttleIntervalMillis = settings.intervalSeconds * 1000L;
    this.baseDispatcher = baseDispatcher;
    this.requestCounter = requestCounter;
    startTime = SystemClock.elapsedRealtime();
    queueSize = (int) maxRate;
    blockingQueue = new ArrayBlockingQueue(queueSize);
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, blockingQueue);
    this.throttleLevel = 0;
    this.lastThrottleUpdateTimeMillis = 0L;
  }

  /**
   * Computes throttle level based on the time elapsed since last throttle update and whether
   * underlying executor is falling behind.
   *
   * @return The current throttle level.
   */
  public final int computeThrottle() {
    if (lastThrottleUpdateTimeMillis == 0L) {
      lastThrottleUpdateTimeMillis = System.currentTimeMillis();
    }
    // Number of whole intervals elapsed since the last throttle update.
    int timeFactor =
        (int) ((System.currentTimeMillis() - lastThrottleUpdateTimeMillis) / throttleIntervalMillis);

    // If the queue remains full, raise the throttle. If the queue is no longer full, lower the
    // throttle.
    int currentQueueSize = blockingQueue.size();
    int result = (currentQueueSize == queueSize ? Math.min(100, throttleLevel + timeFactor)
        : Math.max(0, throttleLevel - timeFactor));

    if (throttleLevel != result) {
      throttleLevel = result;
      lastThrottleUpdateTimeMillis = System.currentTimeMillis();
    }
    return result;
  }

  /**
   * Dispatches the request to the base dispatcher.
   *
   * @param request The throttled request.
   * @param taskSource The task source which represent the pending result from throttler.
   */
  public final void dispatchRequest(
      Request request, TaskCompletionSource<Request> taskSource) {
    boolean isInitializing =
        SystemClock.elapsedRealtime() - startTime < 2000L;
    // Requests are always dispatched with the highest priority.
    PrioritizedRequest<RequestPayload> prioritizedRequest =
        new PrioritizedRequest<>(
            request.getPayload(), Priority.HIGHEST);
    final DispatchCallback dispatchCallback = new DispatchCallback(this, taskSource, isInitializing, request);
    baseDispatcher.dispatch(prioritizedRequest, dispatchCallback);
  }

  /** A runnable to trigger the request dispatching to base dispatcher. */
  public final class ThrottledTask implements Runnable {
    public final Request request;
    public final TaskCompletionSource<Request> taskSource;

    public ThrottledTask(Request request, TaskCompletionSource<Request> taskSource) {
      this.request = request;
      this.taskSource = taskSource;
    }

    /**
     * Triggers the actual base dispatch request and then sleeps for the computed backoff delay.
     */
    @Override
    public final void run() {
      // Dispatch the request to base dispatcher.
      dispatchRequest(request, taskSource);
      // Reset the request counter when a new request is dispatched.
      ((AtomicInteger) requestCounter.fragment).set(0);
      double throttleDelay = 60000.0 / maxRate * Math.pow(backOffFactor, computeThrottle());
      throttleDelay = Math.min(3.6E06, throttleDelay);
      String.format(Locale.US, "", throttleDelay / 1000.0);
      // Sleep for the specified short delay to enforce the throughput.
      try {
        Thread.sleep((long) throttleDelay);
      } catch (InterruptedException e) {
      }
    }
  }
}
