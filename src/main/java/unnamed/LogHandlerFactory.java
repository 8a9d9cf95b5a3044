/*
 * Creates a SimpleLogBackend for each requested logger name, all sharing this factory's level,
 * handler set and sink; nothing is cached, so a repeated name yields a separate backend.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogHandlerFactory implements LogBackendFactory {
    public final CodecRegistry2 sink;
    public final Level level;
    public final Set handlers;

    public LogHandlerFactory(Level level, Set handlers, CodecRegistry2 sink) {
        this.level = level;
        this.handlers = handlers;
        this.sink = sink;
    }

    @Override
    public final LogBackend create(String name) {
        return new SimpleLogBackend(name, this.level, this.handlers, this.sink);
    }
}
