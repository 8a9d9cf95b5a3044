/*
 * Formats strings leniently: format replaces each %s with an argument in order and never fails
 * because of mismatched counts or a toString that throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Strings {
    public static String format(String template, Object... args) {
        int i;
        // The initial capacity allows 16 characters per argument on top of the template.
        var builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        for (i = 0; i < args.length; i++) {
            // Only %s is recognised. Placeholders left without arguments are copied literally:
            // format("%s-%s", 1) gives "1-%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i]));
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[i]));
                i++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String safeToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String str2 = StringConcat.concat(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
            return StringChain.concat("<", str2, " threw ", e.getClass().getName(), ">");
        }
    }
}
