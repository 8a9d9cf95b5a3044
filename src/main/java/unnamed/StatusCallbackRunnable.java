/*
 * Reports status -1 to a status callback, ending the trace section whether the callback returns or
 * throws; the urlRequest argument is not kept.
 */
package unnamed;

import android.os.Trace;

public final class StatusCallbackRunnable implements Runnable {
    public final StatusCallback callback;

    public StatusCallbackRunnable(org.chromium.net.impl.f urlRequest, StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Opens a trace section that is closed below.
        IoFailures.log("CronetUrlRequest#getStatus running callback");
        try {
            this.callback.onStatus(-1);
        } catch(Throwable t) {
            // An endSection failure is attached as suppressed, so the callback's own throwable is
            // the one rethrown.
            try {
                Trace.endSection();
            } catch (Throwable throwable) {
                t.addSuppressed(throwable);
            }
            throw t;
        }
        Trace.endSection();
    }
}
