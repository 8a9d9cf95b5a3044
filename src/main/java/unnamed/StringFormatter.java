/*
 * Lenient %s formatting. Every argument is first turned into text, then each %s in the template is
 * replaced by the next argument, and any unused arguments are appended in brackets. An argument
 * whose toString throws is logged as a warning and shown as <class@hexhash threw exception-class>,
 * and the call does not fail.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringFormatter {
    public static String format(String template, Object... args) {
        int argIndex = 0;
        int i = 0;
        int count;
        while (true) {
            count = args.length;
            if (i >= count) {
                break;
            }
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectId = CryptoKeyAdapter.appendThree(className, "@", hash, new StringBuilder(className.length() + 1 + String.valueOf(hash).length()));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    String exceptionName = e.getClass().getName();
                    // The extra 9 characters cover " threw " plus the two angle brackets.
                    StringBuilder sb = new StringBuilder(exceptionName.length() + objectId.length() + 8 + 1);
                    sb.append("<");
                    sb.append(objectId);
                    sb.append(" threw ");
                    sb.append(exceptionName);
                    sb.append(">");
                    text = sb.toString();
                }
            }
            // The text replaces the argument inside the array itself, so an array passed directly,
            // not as varargs, is changed for the caller.
            args[i] = text;
            i++;
        }
        // The 16 characters per argument are only a size hint; the builder grows if the text is
        // longer.
        StringBuilder result = new StringBuilder(template.length() + count * 16);
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            int placeholderStart = template.indexOf("%s", start);
            if (placeholderStart == -1) {
                // Running out of placeholders ends substitution. A %s with no argument left stays
                // as written, so format("%s and %s", 1) gives "1 and %s".
                break;
            }
            result.append(template, start, placeholderStart);
            result.append(args[argIndex]);
            argIndex++;
            start = placeholderStart + 2;
        }
        result.append(template, start, template.length());
        // Leftover arguments follow the text, so format("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        if (argIndex < total) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                result.append(", ");
                result.append(args[rest]);
            }
            result.append(']');
        }
        return result.toString();
    }
}
