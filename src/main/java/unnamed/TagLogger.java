/*
 * Prepares per-tag logging. It joins the components into a bracketed prefix, rejects tags longer
 * than the 23-character limit of android.util.Log, and records the lowest level that isLoggable
 * reports enabled. log() formats its arguments with Locale.US.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class TagLogger {
    public final String prefix;
    public final String tag;
    public final int minLevel;

    public TagLogger(String tag, String... components) {
        super();
        int length = components.length;
        if (length == 0) {
            this.prefix = "";
        }
        else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; ++i) {
                String component = components[i];
                // The builder holds only "[" before the first component is added, so commas go
                // between components: ("a","b") gives "[a,b] ". An empty first component adds
                // nothing, so the next one gets no comma.
                if (builder.length() > 1) {
                    builder.append(",");
                }

                builder.append(component);
            }

            builder.append("] ");
            this.prefix = builder.toString();
        }

        this.tag = tag;
        Preconditions5.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        // Lowest log level enabled for the tag, or 8 if none is.
        int level;
        for (level = 2; level <= 7 && !Log.isLoggable(this.tag, level); ++level) {
        }

        this.minLevel = level;
    }

    public final void log(String format, Object... args) {
        // With no arguments the format is used as it is, so a literal "%" is not read as a format
        // specifier.
        if (args.length > 0) {
            format = String.format(Locale.US, format, args);
        }

        this.prefix.concat(format);
    }
}
