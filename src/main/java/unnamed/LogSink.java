package unnamed;

public interface LogSink {
    void logDebug(String str);

    void logEvent(int i2, String str, String str2);

    void logFlag(String str, boolean z);

    void logInfo(String str);
}
