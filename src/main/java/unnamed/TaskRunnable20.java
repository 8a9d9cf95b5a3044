/*
 * Runnable with two behaviors chosen by a kind byte, holding three untyped arguments. Kind 0
 * passes an Activity's screen width and height in pixels, plus a string, to an object reached
 * through the first argument. Any other kind logs that the last upload request was processed and
 * then passes the JobParameters to the wrapped service.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;

public final class TaskRunnable20 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable20(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Only kind 0 is matched, and the constructor arguments must be in the order the chosen
        // branch casts them, or ClassCastException is thrown.
        switch (b) {
            case 0:
                ((com.google.android.play.core.hsdp.service.l) ((com.google.android.play.core.hsdp.service.f) obj3).d.b.zza()).a(EventLogger3.getScreenWidthPx((Activity) obj), EventLogger3.getScreenHeightPx((Activity) obj), (String) obj2);
                return;
            default:
                JobServiceWrapper wrapper = (JobServiceWrapper) obj3;
                ControllerLoggers controllerLoggers = (ControllerLoggers) obj2;
                JobParameters jobParams = (JobParameters) obj;
                controllerLoggers.logChannel.log("AppMeasurementJobService processed last upload request.");
                ((xyc) wrapper.service).b(jobParams);
                return;
        }
    }
}
