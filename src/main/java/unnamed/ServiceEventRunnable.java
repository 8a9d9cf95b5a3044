/*
 * Applies one event to the owner's AnalyticsEventRecorder for the given app metadata, after
 * calling prepare on the recorder.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

public final class ServiceEventRunnable implements Runnable {
    public final zzok event;
    public final zzt appMetadata;
    public final MeasurementOwner owner;

    public ServiceEventRunnable(MeasurementOwner measurementOwner, zzok zzok, zzt zzt) {
        this.event = zzok;
        this.appMetadata = zzt;
        this.owner = measurementOwner;
    }

    @Override
    public final void run() {
        AnalyticsEventRecorder eventRecorder = this.owner.recorder;
        eventRecorder.prepare();
        // A null zza() result routes to removeAttribute with event.g; any other result passes the
        // whole event to setAttribute.
        if (this.event.zza() == null) {
            eventRecorder.removeAttribute(this.event.g, this.appMetadata);
            return;
        }
        eventRecorder.setAttribute(this.event, this.appMetadata);
    }
}
