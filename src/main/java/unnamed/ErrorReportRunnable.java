/*
 * Deferred error reporting: when run, it either only logs the throwable or sends a full report
 * with context and message.
 */
package unnamed;

import android.content.Context;

public final class ErrorReportRunnable implements Runnable {
    public final String message;
    public final ApiConstants reporter;
    public final Throwable error;
    public final Context context;

    public ErrorReportRunnable(ApiConstants reporter, Context context, String message, Throwable error) {
        this.message = message;
        this.reporter = reporter;
        this.error = error;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String message = this.message;
        ApiConstants reporter = this.reporter;
        Throwable error = this.error;
        // With no message, only the reporter's tag and the throwable are logged, and the context
        // is not used.
        if (message == null) {
            ErrorReporter.logError(reporter.tag, error);
        } else {
            ErrorReporter.report(reporter, this.context, message, error);
        }
    }
}
