/*
 * Holds a listener and its owner, and when run reports an activity-destroyed event for that
 * listener to the owner's measurement service, passing the startElapsedRealtime value inherited
 * from ServiceCallTask.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityDestroyedCall extends ServiceCallTask {

    public final zzdd listener;
    public final ActivityLifecycleLogger owner;

    public ActivityDestroyedCall(ActivityLifecycleLogger owner, zzdd listener) {
        super(owner.dispatcher, true);
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the dispatcher when the task runs, not when it is built, and
        // goes through Preconditions5.checkNotNull before use.
        MeasurementService2 measurementService2 = this.owner.dispatcher.measurementService;
        Preconditions5.checkNotNull(measurementService2);
        measurementService2.onActivityDestroyedByScionActivityInfo(this.listener, this.startElapsedRealtime);
    }
}
