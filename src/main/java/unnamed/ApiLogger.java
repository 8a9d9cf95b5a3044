/*
 * Prints a logging-error line to standard error: the entry's time, then its log site, then the
 * annotation. The entry must already have its log site set, or the helper throws instead of
 * printing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiLogger<API extends LoggerApi<API>> {
    public final LogClient client;

    public ApiLogger(LogClient client) {
        this.client = client;
    }

    public static void logError(String annotation, LogEntry serializableException) {
        StringBuilder builder = new StringBuilder();

        // The timestamp is in nanoseconds and Date wants milliseconds, so 1,500,000,000 ns becomes
        // 1500 ms.
        final Date date = new Date(serializableException.timestampNanos / 1000000L);
        builder.append(new SimpleDateFormat("").format(date));

        builder.append(": logging error [");
        final LogOrigin logSite = serializableException.logSite;
        // With no log site the helper throws and nothing reaches standard error.
        if (logSite == null) {
            CryptoHelper.throwIllegal("cannot request log site information prior to postProcess()");
            return;
        }
        FontTypeHelper.appendLogSite(1, logSite, builder);

        builder.append("]: ").append(annotation);
        System.err.println(builder);
        System.err.flush();
    }
}
