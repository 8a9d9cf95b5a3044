package unnamed;

/**
 * When run, writes one timestamped message to the crash controller's log store, on whatever thread
 * runs the task.
 */
public final class CacheWriteTask implements Runnable {
    public final CrashReporter reporter;
    public final long timestamp;
    public final String message;

    public CacheWriteTask(CrashReporter crashReporter, long j, String str) {
        this.reporter = crashReporter;
        this.timestamp = j;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CrashReportController crashReportController = this.reporter.controller;
        CrashReportingHandler crashReportingHandler = crashReportController.crashHandler;
        // The write is skipped while the crash handler's handling flag is set, so the store is
        // left alone during crash handling. With no handler installed, the write always happens.
        if (crashReportingHandler == null || !crashReportingHandler.handling.get()) {
            crashReportController.logs.store.write(this.timestamp, this.message);
        }
    }
}
