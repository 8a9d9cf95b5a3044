/*
 * Queued call that forwards an activity-started event to the measurement service held by the
 * owner's dispatcher, together with the start time inherited from ServiceCallTask.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityStartedTask extends ServiceCallTask {
    public final zzdd event;
    public final ActivityLifecycleLogger owner;

    public ActivityStartedTask(ActivityLifecycleLogger owner, zzdd event) {
        // Shares the owner's dispatcher with the superclass and passes true as its flag.
        super(owner.dispatcher, true);
        this.event = event;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService2 service = owner.dispatcher.service;
        Preconditions5.checkNotNull(service);
        service.onActivityStartedByScionActivityInfo(event, this.startElapsedRealtime);
    }
}
