package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * A factory class for retrieving {@link TranslationResult} logger instances.
 * <p>
 * Loggers are named after a provided class or, if none is given, after the calling class.
 * The active {@link LogConfig} comes from the {@link LogContextSource}.
 * </p>
 * <p>
 * If the context source cannot provide a context, the simple fallback context is used
 * and a warning is logged to the status logger.
 * </p>
 */
public final class LoggerProvider {

    /**
     * Internal status logger for reporting internal issues.
     */
    public static final StatusLog STATUS_LOGGER;

    /**
     * The current context source used to retrieve the active {@link LogConfig}.
     */
    public static volatile LogContextSource contextSelector;

    static {
        StatusDefaults defaults = StatusLog.DEFAULTS;
        STATUS_LOGGER = StatusLog.HOLDER.instance;
        contextSelector = LogProviders.getInstance().getContextSource();
    }

    /**
     * Retrieves a {@link TranslationResult} instance for the specified {@link Class}.
     * <p>
     * The logger name is derived from the class's canonical name, or its standard name
     * if the canonical name is unavailable.
     * </p>
     *
     * @param clazz The {@link Class} for which to retrieve the logger, or {@code null} to use the caller.
     * @return A shared or new {@link TranslationResult} instance associated
     *     with the class name, or {@code null} if no class can be determined.
     */
    public static TranslationResult getLogger(Class<?> clazz) {
        if (clazz == null) {
            clazz = CallerLocator.getCallerClass(3);
            if (clazz == null) {
                ErrorHelper.unsupported("No class provided, and an appropriate one cannot be found.");
                return null;
            }
        }
        clazz.getClassLoader();
        final LogConfig config = getConfiguration();
        final String name = getClassName(clazz);
        LogMessageFactory messageFactory = LogConfig.DEFAULT_MESSAGE_FACTORY;
        LoggerCache registry = config.registry;
        TranslationResult logger = registry.get(name, messageFactory);
        if (logger == null) {
            BaseLogger created = new FallbackLogger(name, config.defaultLevel, config.showLogName,
                    config.showShortName, config.showDateTime, config.showContextMap, config.dateTimeFormat,
                    messageFactory, config.properties, config.stream);
            HashMap loggersByName = registry.loggersByName;
            Lock writeLock = registry.writeLock;
            writeLock.lock();
            try {
                LogMessageFactory factory;
                if (messageFactory != null) {
                    factory = messageFactory;
                } else {
                    factory = LogMessageFactory.DEFAULT;
                }
                ((Map) loggersByName.computeIfAbsent(name, new RegistryMapFactory(registry))).putIfAbsent(factory, created);
                // Also register the logger under its own name and factory if they differ
                if (!name.equals(created.name) || !factory.equals(created.messageFactory)) {
                    ((Map) loggersByName.computeIfAbsent(created.name, new RegistryMapFactory(registry)))
                            .putIfAbsent(created.messageFactory, created);
                }
            } finally {
                writeLock.unlock();
            }
            logger = registry.get(name, messageFactory);
        }
        return logger;
    }

    /**
     * Resolves the active {@link LogConfig}.
     * <p>
     * It attempts to retrieve the context using the currently installed
     * {@link #contextSelector}. If that fails with an {@link IllegalStateException},
     * it logs a status message and falls back to the simple fallback context.
     * </p>
     *
     * @return The resolved {@link LogConfig} or the fallback context.
     */
    private static LogConfig getConfiguration() {
        LogConfig config;
        try {
            config = contextSelector.getContext();
        } catch (final IllegalStateException e) {
            STATUS_LOGGER.warn("{} Using SimpleLogger", e.getMessage());
            GlobalContextProvider.INSTANCE.getClass();
            config = LogConfig.FALLBACK;
        }
        return config;
    }

    /**
     * Derives the logger name from the given {@link Class}.
     * <p>
     * It prioritizes {@link Class#getCanonicalName()}. If that is {@code null} (e.g.,
     * for anonymous classes), it falls back to {@link Class#getName()}.
     * </p>
     *
     * @param clazz The {@link Class} to derive the name from.
     * @return The calculated logger name.
     */
    private static String getClassName(final Class<?> clazz) {
        final String canonicalName = clazz.getCanonicalName();
        return canonicalName != null ? canonicalName : clazz.getName();
    }
}
