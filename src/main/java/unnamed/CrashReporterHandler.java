/*
 * Sends any uncaught throwable from a thread to the reporter's error log, tagged with the process
 * name given at construction.
 */
package unnamed;

public final class CrashReporterHandler implements Thread.UncaughtExceptionHandler {

    public final ErrorReportHost reporter;
    public final String processName;

    public CrashReporterHandler(ErrorReportHost reporter, String processName) {
        this.reporter = reporter;
        this.processName = processName;
    }

    /**
     * synchronized, so crashes on several threads are reported one at a time; nothing is rethrown
     * here.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        reporter.logger().errorLog.report(throwable, processName);
    }
}
