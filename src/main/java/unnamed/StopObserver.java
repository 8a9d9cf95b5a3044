/*
 * Watches a lifecycle and, on each ON_STOP event, queues a DispatchRunnable5 with selector 3 on
 * the reporter's executor. All other events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dispatches work on the reporter's executor when the lifecycle stops.
 */
public final class StopObserver implements LifecycleEventObserver {
  public final ClientEventReporter host;

  public StopObserver(ClientEventReporter reporter) {
    this.host = reporter;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_STOP) {
      ClientEventReporter reporter = this.host;
      // The work is handed to the executor instead of running inline in the lifecycle callback.
      reporter.executor.execute(new DispatchRunnable5(reporter, (byte) 3));
    }
  }
}
