/*
 * Exposes process environment variables as a Log4j property source with priority 100. toEnvName
 * maps property names to variable names, and lookups blocked by a SecurityException are logged and
 * treated as absent.
 */
package unnamed;

public final class EnvironmentLookup implements PropertyLookup {
    public static final InternalLogger LOGGER;

    static {
        LoggerSettings settings = InternalLogger.settings;
        LOGGER = InternalLogger.holder.logger;
        new EnvironmentLookup();
    }

    @Override
    public final boolean isDefined(String str) {
        try {
            return System.getenv().containsKey(str);
        } catch (SecurityException e) {
            LOGGER.error("The environment variable {} is not available to Log4j due to security restrictions.", str, e);
            return false;
        }
    }

    @Override
    public final CharSequence toEnvName(Iterable<? extends CharSequence> iterable) {
        // Each name part is upper-cased and appended after the LOG4J prefix with an underscore,
        // e.g. ["config", "file"] gives LOG4J_CONFIG_FILE; an empty iterable gives null.
        StringBuilder sb = new StringBuilder("LOG4J");
        boolean z = true;
        for (CharSequence charSequence : iterable) {
            sb.append('_');
            for (int i = 0; i < charSequence.length(); i++) {
                sb.append(Character.toUpperCase(charSequence.charAt(i)));
            }
            z = false;
        }
        if (z) {
            return null;
        }
        return sb.toString();
    }

    @Override
    public final String getProperty(String str) {
        try {
            return System.getenv(str);
        } catch (SecurityException e) {
            LOGGER.error("The environment variable {} is not available to Log4j due to security restrictions.", str, e);
            return null;
        }
    }

    @Override
    public final int getPriority() {
        return 100;
    }
}
