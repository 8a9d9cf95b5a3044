/*
 * Runs a wrapped callback inside a named trace section whose label includes the given tag, and
 * ends the section on both normal and exceptional exit.
 */
package unnamed;

import android.os.Trace;

public final class TracedRunnable implements Runnable {
    public final Runnable delegate;
    public final String label;

    public TracedRunnable(String str, Runnable runnable) {
        this.label = str;
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The section is opened through IoFailures but closed with Trace.endSection.
        StringBuilder sb = new StringBuilder("Cronet JavaUrlRequest#executeOnExecutor ");
        sb.append(this.label);
        sb.append(" running callback");
        IoFailures.beginSection(sb.toString());
        Runnable runnable = this.delegate;
        try {
            runnable.run();
        } catch (Throwable th) {
            // If ending the section itself throws, that failure is attached as suppressed, so the
            // callback's own exception is the one rethrown.
            try {
                Trace.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Trace.endSection();
    }
}
