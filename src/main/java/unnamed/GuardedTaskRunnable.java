/*
 * Builds a ResourceLoadTask from the stored error and task context and chooses how to start it.
 * Retryable errors run it through NetworkUtils.runWithNetworkHandle with deviceId; any other error
 * runs it directly on the calling thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedTaskRunnable implements java.lang.Runnable {
  public final TranslationEngineBase track;
  public final Throwable error;
  public final long deviceId;
  public final AtomicBoolean rpcSent;
  public final ServiceLocator delayedCom;
  public final long delayMillis;
  public final Runnable task;
  public final long timeoutMillis;
  public final long delayedRetryIntervalSec;

  public GuardedTaskRunnable(TranslationEngineBase track, Throwable error, long deviceId, AtomicBoolean rpcSent, ServiceLocator delayedCom, long delayMillis, Runnable task, long timeoutMillis, long delayedRetryIntervalSec) {
    this.track = track;
    this.error = error;
    this.deviceId = deviceId;
    this.rpcSent = rpcSent;
    this.delayedCom = delayedCom;
    this.delayMillis = delayMillis;
    this.task = task;
    this.timeoutMillis = timeoutMillis;
    this.delayedRetryIntervalSec = delayedRetryIntervalSec;
  }

  @Override
  public final void run() {
    Throwable exception = error;
    ResourceLoadTask resourceLoadTask = new ResourceLoadTask(track, rpcSent, delayedCom, delayMillis, exception, task, timeoutMillis, delayedRetryIntervalSec);
    // The task is built once before the branch, so both paths run the same instance; deviceId
    // matters only on the retryable path.
    if (ThrowableUtils.isRetryable(exception)) {
      NetworkUtils.runWithNetworkHandle(deviceId, resourceLoadTask);
      return;
    }
    resourceLoadTask.run();
  }
}
