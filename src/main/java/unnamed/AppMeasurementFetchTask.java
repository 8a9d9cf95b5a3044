/*
 * Defers a fetch to an EventLoggerBridge. run gets the bridge from the service's host, requires
 * the bridge to be initialized and off the main thread, and reads a session with
 * getSessionConfig(false). It then submits a FetchRunnable that carries the shared
 * AtomicReference, the name, the origin and that session.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementFetchTask implements Runnable {

  public final AtomicReference reference;
  public final String name;
  public final String origin;
  public final EventLogger service;

  public AppMeasurementFetchTask(EventLogger service, AtomicReference reference, String name, String origin) {
    this.reference = reference;
    this.name = name;
    this.origin = origin;
    this.service = Objects.requireNonNull(service);
  }

  @Override
  public final void run() {
    EventLoggerBridge bridge = ((MeasurementContext) service.host).getEventConductor();
    bridge.checkInitialized();
    bridge.checkNotMainThread();
    zzt session = bridge.getSessionConfig(false);
    bridge.submit(new FetchRunnable(bridge, reference, name, origin, session));
  }
}
