/*
 * Closeable event-listener contract that exposes a LogLevel and receives LogRecords.
 */
package unnamed;

import java.io.Closeable;
import java.util.EventListener;

public interface SessionListener extends Closeable, EventListener {
    LogLevel getConnection();

    void onConnectionChanged(LogRecord record);
}
