package unnamed;

/**
 * Dispatches work on the reporter's executor when the lifecycle stops.
 */
public final class StopObserver implements androidx.lifecycle.j {
  public final ClientEventReporter host;

  public StopObserver(ClientEventReporter reporter) {
    this.host = reporter;
  }

  @Override
  public final void b(mc4 owner, androidx.lifecycle.h.a event) {
    if (event == androidx.lifecycle.h.a.ON_STOP) {
      ClientEventReporter reporter = this.host;
      reporter.executor.execute(new DispatchRunnable5(reporter, (byte) 3));
    }
  }
}
