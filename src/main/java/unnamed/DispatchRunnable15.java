/*
 * Runs one of three actions on the target object, choosing the action by the kind byte given at
 * construction and casting the target to the type that action needs.
 */
package unnamed;

import android.content.ComponentName;

public final class DispatchRunnable15 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable15(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((com.google.android.play.core.hsdp.service.e) obj).j.d();
                return;
            case 1:
                // Kind 1 runs the wrapped Runnable and discards any RuntimeException it throws, so
                // that failure never reaches the calling thread.
                Runnable runnable = (Runnable) obj;
                try {
                    runnable.run();
                    return;
                } catch (RuntimeException unused2) {
                    return;
                }
            default:
                // Any kind other than 0 or 1 treats the target as a ServiceConnectionBridge and
                // reports a disconnect of the measurement service component, which is built from
                // the host owner's context.
                MeasurementHost measurementHost = ((ServiceConnectionBridge) obj).host;
                measurementHost.handleServiceDisconnected(new ComponentName(((MeasurementContext) measurementHost.owner).context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
        }
    }
}
