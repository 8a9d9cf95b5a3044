/*
 * Logging backend that works out a logger name for each event and then writes the event at
 * Level.ALL through the default filter and sink. The name comes from the event's logger-name
 * metadata, then from this backend's name, and finally from the log site's class name.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogSiteHandler
        extends NamedLoggerBackend {
    public final Level level = Level.ALL;
    public final Set filter = LogWriter.DEFAULT_FILTER;
    public final LogSink sink = LogWriter.DEFAULT_SINK;

    public LogSiteHandler(String name) {
        super(name);
    }

    @Override
    public final void log(LogEvent logEvent) {
        LogSite logSite;
        String loggerName = (String) logEvent.getMetadata().findValue(LogMetadataKeys.LOGGER_NAME);
        if (loggerName == null) {
            loggerName = (String) this.name;
        }
        String resolvedName = loggerName;
        // fall back to the log site's class name, without any inner-class suffix
        if (loggerName == null && (logSite = logEvent.logSite) != null) {
            resolvedName = logSite.getClassName();
            int lastDot = resolvedName.lastIndexOf('.');
            int innerClassStart = resolvedName.indexOf('$', lastDot);
            loggerName = resolvedName;
            if (innerClassStart >= 0) {
                loggerName = resolvedName.substring(0, innerClassStart);
            }
            resolvedName = loggerName;
        }
        // Reached only when no metadata, backend name or log site supplies a name; the event is
        // not written.
        if (resolvedName == null) {
            Checks.fail("cannot request log site information prior to postProcess()");
            return;
        }
        LoggerRegistry.getLogger(resolvedName);
        LogWriter.write(logEvent, this.level, this.filter, this.sink);
    }
}
