/*
 * Non-final logger base whose log method discards everything and whose settings and clock getters
 * return fixed shared defaults, for subclasses to override.
 */
package unnamed;

import java.util.logging.Level;

public class LoggerFacade {
    public void log(String str, Level level, boolean z) {
    }

    public LoggerSettings getSettings() {
        return LoggerSettings.DEFAULT;
    }

    public BaseSingleton getClock() {
        return NullSentinel2.INSTANCE;
    }
}
