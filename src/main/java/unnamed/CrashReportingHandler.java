/*
 * Handles uncaught exceptions by reporting the crash to a listener and then always passing the
 * exception on to the earlier handler, or calling System.exit(1) when there is none. The handling
 * flag stays raised for the whole call, so CacheWriteTask can tell that a crash is being processed
 * and hold off its log writes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final DelegatingListenerRegistry filter;
    public final Thread.UncaughtExceptionHandler delegate;
    public final CrashListener reporter;
    public final SettingsCache crashSource;
    public final AtomicBoolean handling;

    public CrashReportingHandler(CrashListener crashListener, SettingsCache settingsCache, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, DelegatingListenerRegistry registry) {
        this.reporter = crashListener;
        this.crashSource = settingsCache;
        this.delegate = uncaughtExceptionHandler;
        this.handling = new AtomicBoolean(false);
        this.filter = registry;
    }
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        AtomicBoolean atomicBoolean = this.handling;
        atomicBoolean.set(true);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        // Reporting is skipped when either argument is null or when the registry reports ready,
        // but the delegate still runs in every case.
        if (thread != null && throwable != null) {
            try {
                if (!this.filter.isReady()) {
                    this.reporter.onCrash(this.crashSource, thread, throwable);
                }
            } catch (Exception e) {
                // A listener that throws must not swallow the crash, so the delegate or the exit
                // still runs before returning.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                } else {
                    System.exit(1);
                }
                atomicBoolean.set(false);
                return;
            } catch (Throwable th) {
                // Errors get the same hand-off, then are rethrown after the flag is cleared.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                } else {
                    System.exit(1);
                }
                atomicBoolean.set(false);
                throw th;
            }
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(1);
        }
        // If System.exit ran above, this line is never reached.
        atomicBoolean.set(false);
    }
}
