/*
 * Defers a clearConditionalUserProperty call with a stored name, origin and bundle. The call runs
 * in execute() against whatever MeasurementService2 the dispatcher holds at that moment, and
 * Preconditions5.checkNotNull is checked first.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class ClearUserPropertyCall extends ServiceCallTask {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final EventDispatcher measurement;

    @Override
    public final void execute() throws RemoteException {
        MeasurementService2 service = measurement.service;
        Preconditions5.checkNotNull(service);
        service.clearConditionalUserProperty(this.name, this.origin, this.params);
    }

    public ClearUserPropertyCall(EventDispatcher measurement, String str, String str2, Bundle bundle) {
        // The superclass gets measurement before requireNonNull runs, so that check guards only
        // this class's own field.
        super(measurement, true);
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        Objects.requireNonNull(measurement);
        this.measurement = measurement;
    }
}
