/*
 * Logging settings copied field by field from LoggingSetup.Builder.DEFAULT, with a shared DEFAULT
 * instance and a default formatter. Each instance also creates its own ObservableHolder of
 * translation results, which is not shared.
 */
package unnamed;

import java.io.PrintStream;

public final class LogConfig {
    public static final LogConfig DEFAULT = new LogConfig();
    public static final LogMessageFormatter DEFAULT_FORMATTER = LogMessageFormatter.INSTANCE;
    public final LogErrorHandler errorHandler;
    public final boolean timestamps;
    public final boolean verbose;
    public final boolean colorOutput;
    public final boolean showThread;
    public final LogLevel sink;
    public final String prefix;
    public final PrintStream stream;
    public final ObservableHolder<TranslationResult> translations = new ObservableHolder<>();

    /**
     * Each instance built here has the builder defaults, and this constructor cannot override
     * them.
     */
    public LogConfig() {
        LoggingSetup.Builder builder = LoggingSetup.Builder.DEFAULT;
        this.errorHandler = builder.errorHandler;
        this.timestamps = builder.timestamps;
        this.verbose = builder.verbose;
        this.colorOutput = builder.colorOutput;
        this.showThread = builder.showThread;
        this.sink = builder.sink;
        this.prefix = builder.prefix;
        this.stream = builder.stream;
    }
}
