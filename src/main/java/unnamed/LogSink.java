/*
 * Logging contract with debug, info, boolean flag and numbered event entries.
 */
package unnamed;

public interface LogSink {
    void logDebug(String message);

    void logEvent(int i2, String str, String str2);

    void logFlag(String key, boolean enabled);

    void logInfo(String message);
}
