/*
 * Holds an activity-created notification until it is executed, then sends the owner's measurement
 * service a reduced copy of the activity extras, the callback and the task's start time. The
 * constructor captures the owner, the extras and the callback. execute runs later and reaches the
 * service through the owner's dispatcher.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityCreatedEvent extends ServiceCallTask {
    public final Bundle extras;
    public final zzdd callback;
    public final ActivityLifecycleLogger owner;

    public ActivityCreatedEvent(ActivityLifecycleLogger activityLifecycleLogger, Bundle bundle, zzdd zzddVar) {
        // The owner's dispatcher goes to the base task, and the startElapsedRealtime passed on in
        // execute is inherited from that base class.
        super(activityLifecycleLogger.dispatcher, true);
        this.extras = bundle;
        this.callback = zzddVar;
        this.owner = activityLifecycleLogger;
    }

    @Override
    public final void execute() throws RemoteException {
        BaseBundle bundle = this.extras;
        // Null extras stay null. Otherwise a new empty bundle is sent, even when it receives no
        // screen entry.
        Bundle bundle2 = bundle != null ? new Bundle() : null;
        // Only the screen service entry is forwarded
        if (bundle != null && bundle.containsKey("com.google.app_measurement.screen_service")) {
            Object obj = bundle.get("com.google.app_measurement.screen_service");
            if (obj instanceof Bundle) {
                bundle2.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
            }
        }
        MeasurementService2 measurementService2 = this.owner.dispatcher.service;
        Preconditions5.checkNotNull(measurementService2);
        measurementService2.onActivityCreatedByScionActivityInfo(this.callback, bundle2, this.startElapsedRealtime);
    }
}
