/*
 * Measurement task that sets one user property through the client's connected service.
 */
package unnamed;

import android.os.RemoteException;

public final class SetUserPropertyTask extends MeasurementTask {
    public final String name;
    public final String origin;
    public final Object value;
    public final MeasurementClient owner;
    public final boolean setDefault;

    public SetUserPropertyTask(MeasurementClient client, String name, String origin, Object value, boolean setDefault) {
        // The boolean argument to MeasurementTask is fixed to true for every property update.
        super(client, true);
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.setDefault = setDefault;
        this.owner = client;
    }


    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = this.owner.service;
        // The client's service must be set before execute runs; checkNotNull stops the call when
        // it is missing.
        NullChecks.checkNotNull(service);
        // The value is wrapped in an ObjectWrapper3 so any object type can cross the service call.
        // startTimeMillis is the timestamp inherited from MeasurementTask.
        service.setUserProperty(this.name, this.origin, new ObjectWrapper3<Object>(this.value), this.setDefault, this.startTimeMillis);
    }
}
