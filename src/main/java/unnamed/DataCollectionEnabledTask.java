/*
 * Task that passes a data-collection on/off flag to the dispatcher's measurement service. The
 * constructor stores the flag and the dispatcher. execute reads the service field only when it
 * runs, so that field must be set by then, and checks it with Preconditions5.checkNotNull before
 * the call.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class DataCollectionEnabledTask extends ServiceCallTask {
    public final boolean dataCollectionEnabled;
    public final EventDispatcher host;

    public DataCollectionEnabledTask(EventDispatcher eventDispatcher, boolean enabled) {
        super(eventDispatcher, true);
        this.dataCollectionEnabled = enabled;
        Objects.requireNonNull(eventDispatcher);
        this.host = eventDispatcher;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService2 measurementService = this.host.measurementService;
        Preconditions5.checkNotNull(measurementService);
        measurementService.setDataCollectionEnabled(this.dataCollectionEnabled);
    }

}
