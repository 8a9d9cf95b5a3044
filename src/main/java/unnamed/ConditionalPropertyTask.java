/*
 * Service call task that sends a bundle describing a conditional user property to the measurement
 * service held by the dispatcher, together with the task's start time.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ConditionalPropertyTask extends ServiceCallTask {
    public final Bundle bundle;
    public final EventDispatcher client;

    public ConditionalPropertyTask(EventDispatcher appMeasurementDynamiteService, Bundle bundle) {
        super(appMeasurementDynamiteService, true);
        this.bundle = bundle;
        this.client = (EventDispatcher) Objects.requireNonNull(appMeasurementDynamiteService);
    }

    @Override // unnamed.ServiceCallTask
    public final void execute() throws RemoteException {
        // The service is read when the task runs, not at construction, so a service set after the
        // task is queued is the one used.
        MeasurementService2 measurementService2 = this.client.measurementService;
        Preconditions5.checkNotNull(measurementService2);
        measurementService2.setConditionalUserProperty(this.bundle, this.startTimeMillis);
    }
}
