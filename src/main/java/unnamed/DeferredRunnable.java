/*
 * Holds the arguments of a later call so it can run as a Runnable: tag 0 passes them to
 * AnalyticsClient.c, tag 1 to ComboRequestListener.i, and any other tag to ComboRequestListener.g.
 * The fields are set once at construction and read only by run.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class DeferredRunnable implements Runnable {
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object extra;
    public final long timestamp;

    /**
     * The caller's i becomes the tag, so it alone picks the branch that run takes.
     */
    public DeferredRunnable(Request.Listener listener, RequestMetadata requestMetadata, long j, UnsafeWrapper unsafeWrapper, int i) {
        this.tag = i;
        this.arg1 = listener;
        this.arg2 = requestMetadata;
        this.timestamp = j;
        this.extra = unsafeWrapper;
    }

    /**
     * Tag is fixed at 0, so run always takes the AnalyticsClient branch with these values.
     */
    public DeferredRunnable(Sdk.SDKMetric.SDKMetricType sDKMetricType, long j, LogEntry logEntry, String str) {
        this.tag = 0;
        this.arg1 = sDKMetricType;
        this.timestamp = j;
        this.arg2 = logEntry;
        this.extra = str;
    }

    @Override
    public final void run() {
        // Each branch casts arg1, arg2 and extra to the types its call takes, so the stored
        // objects must match the branch the tag selects or the cast throws ClassCastException.
        switch (this.tag) {
            case 0:
                AnalyticsClient.c((Sdk.SDKMetric.SDKMetricType) this.arg1, this.timestamp, (LogEntry) this.arg2, (String) this.extra);
                return;
            case 1:
                ComboRequestListener.i((Request.Listener) this.arg1, (RequestMetadata) this.arg2, this.timestamp, (RequestFailure) this.extra);
                return;
            default:
                ComboRequestListener.g((Request.Listener) this.arg1, (RequestMetadata) this.arg2, this.timestamp, (FrameMetadata) this.extra);
                return;
        }
    }
}
