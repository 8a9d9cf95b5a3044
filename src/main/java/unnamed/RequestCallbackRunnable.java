/*
 * Captures the arguments of a camera request callback so the call can run later as a plain
 * Runnable. run passes all four stored values unchanged to one of two static ComboRequestListener
 * methods, chosen by kind; because every field is final, each run repeats the same call.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

// Forwards a request callback to the listener, selected by kind.
public final class RequestCallbackRunnable implements Runnable {
    /**
     * 0 selects the first helper, and any other value selects the second.
     */
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;
    /**
     * Carried in whatever unit the caller supplied; this class does no conversion.
     */
    public final long timestamp;
    public final FrameInfo frameInfo;

    public RequestCallbackRunnable(final Request.Listener listener,
                     final RequestMetadata metadata,
                     final long timestamp,
                     final FrameInfo frameInfo,
                     final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.frameInfo = frameInfo;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComboRequestListener.c(listener, metadata, timestamp, frameInfo);
                break;
            default:
                ComboRequestListener.j(listener, metadata, timestamp, frameInfo);
        }
    }
}
