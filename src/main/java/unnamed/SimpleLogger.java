/*
 * Logger that formats each event as one line of text and prints it, with any stack trace, to a
 * given PrintStream. The constructor fixes three things per instance. The first is the threshold
 * level, looked up from a per-name property, with defaultLevel as the fallback. The second is the
 * name to print, and the third is whether a date and the context map are added. All ten is*Enabled
 * checks use the same comparison against that threshold. logMessage builds the line in this order:
 * date, level, name, message, context.
 */
package unnamed;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class SimpleLogger extends AbstractLogger {

    private static final long serialVersionUID = 1L;

    public final String name;
    public final LogLevel level;

    public final boolean showDateTime;
    public final boolean showContext;
    public final SimpleDateFormat dateFormat;

    public final PrintStream stream;

    public SimpleLogger(final String name, final LogLevel defaultLevel, final boolean includeName,
                        final boolean shortName, final boolean showDateTime, final boolean showContextMap,
                        final String dateTimeFormat, final MessageFactory messageFactory,
                        final PropertiesLookup props, final PrintStream stream) {
        super(name, messageFactory, 0);
        // For the name a.b.Service the key is
        // org.apache.logging.log4j.simplelog.a.b.Service.level.
        final String lvl = props.getProperty("org.apache.logging.log4j.simplelog." + name + ".level");
        // The value is trimmed and upper-cased with Locale.ROOT, so " warn " and "WARN" find the
        // same entry whatever the default locale is. An unknown value gives null, which falls back
        // to defaultLevel.
        final LogLevel level =  lvl != null ? (LogLevel) LogLevel.LEVELS.get(lvl.trim().toUpperCase(Locale.ROOT)) : null;
        this.level = (level != null) ? level : defaultLevel;
        if (shortName) {
            // shortName takes precedence over includeName. For "a.b.Service" the last dot is at
            // index 3, so the name becomes "Service". With no dot (index -1) or a single leading
            // dot (index 0) the full name stays. A trailing dot leaves an empty name, which
            // logMessage skips.
            final int index = name.lastIndexOf(".");
            if (index > 0 && index < name.length()) {
                this.name = name.substring(index + 1);
            } else {
                this.name = name;
            }
        } else if (includeName) {
            this.name = name;
        } else {
            this.name = null;
        }
        this.showDateTime = showDateTime;
        this.showContext = showContextMap;
        this.stream = stream;
        if (showDateTime) {
            SimpleDateFormat temp;
            // Only an IllegalArgumentException from a bad pattern is caught; in that case a format
            // built from an empty pattern is used instead.
            try {
                temp = new SimpleDateFormat(dateTimeFormat);
            } catch (final IllegalArgumentException ignored) {
                temp = new SimpleDateFormat("");
            }
            dateFormat = temp;
        } else {
            dateFormat = null;
        }
    }

    @Override
    public boolean isTraceEnabled(final LogLevel level) {
        // Each is*Enabled method ignores its own name and compares only intLevel. With a threshold
        // whose intLevel is 300, a request at 400 is refused and one at 200 passes.
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isDebugEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isInfoEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isWarnEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isErrorEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isFatalEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isOffEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isAllEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isNoneEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public boolean isDefaultEnabled(final LogLevel level) {
        return this.level.intLevel >= level.intLevel;
    }

    @Override
    public void logMessage(final String fqcn, final LogLevel level, final CharSequenceSource marker, final Throwable t) {
        StringBuilder sb = new StringBuilder();
        if (showDateTime) {
            final Date now = new Date();
            String dateText;
            // SimpleDateFormat keeps mutable state, so the shared instance is locked while it
            // formats.
            synchronized (dateFormat) {
                dateText = dateFormat.format(now);
            }
            sb.append(dateText);
            sb.append(' ');
        }
        sb.append(level.name);
        sb.append(' ');
        String[] unusedEmpty = StringArrays.EMPTY_ARRAY;
        if (this.name != null && this.name.length() != 0) {
            sb.append(this.name);
            sb.append(' ');
        }
        sb.append(marker.getFormattedMessage());
        if (showContext) {
            // A missing context map is treated as empty, and an empty map adds nothing to the
            // line.
            Map<String, String> context = LogContext.contextMap.getImmutableMapOrNull();
            if (context == null) {
                context = LogContext.EMPTY_MAP;
            }
            if (context.size() > 0) {
                sb.append(' ');
                sb.append(context.toString());
                sb.append(' ');
            }
        }
        Object[] args = marker.getParameters();
        Throwable throwable;
        // When no throwable is passed explicitly, a Throwable given as the last parameter is
        // printed as the stack trace; an explicit t always wins.
        if (t == null && args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            throwable = (Throwable) args[args.length - 1];
        } else {
            throwable = t;
        }
        // The line is printed first, and any trace follows after one space.
        this.stream.println(sb.toString());
        if (throwable != null) {
            stream.print(' ');
            throwable.printStackTrace(this.stream);
        }
    }
}
