/*
 * Fills each %s in a template with the next argument. Every argument is turned into a string
 * first, so a failing toString never escapes. Leftover arguments are listed at the end and
 * unmatched placeholders stay literal: format("x %s", 1, 2) gives "x 1 [2]", while format("a %s b
 * %s", 1) gives "a 1 b %s".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    public static String format(final String s, final Object... array) {
        for (int i = 0; i < array.length; ++i) {
            final Object o = array[i];
            String lenientToString;
            if (o == null) {
                lenientToString = "null";
            }
            else {
                try {
                    lenientToString = o.toString();
                }
                catch (Exception ex) {
                    final String string = Outlines.concat(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(string), ex);
                    // A throwing toString is logged as a warning and shown as <ClassName@hexHash
                    // threw ExceptionClass>.
                    lenientToString = FieldSpec.concat("<", string, " threw ", ex.getClass().getName(), ">");
                }
            }
            // Overwrites the caller's array slot, so an array passed in holds strings afterward.
            array[i] = lenientToString;
        }
        // Reserves 16 characters per argument; the builder grows if that is too little.
        final StringBuilder sb = new StringBuilder(s.length() + array.length * 16);
        int index = 0;
        int n;
        int length;
        int index2;
        // index jumps past each consumed two-character %s. The loop stops at the first missing
        // placeholder or when the arguments run out.
        for (n = 0, length = array.length; n < length; index = index2 + 2, ++n) {
            index2 = s.indexOf("%s", index);
            if (index2 == -1) {
                break;
            }
            sb.append(s, index, index2);
            sb.append(array[n]);
        }
        sb.append(s, index, s.length());
        // Arguments without a placeholder are appended in brackets
        if (n < array.length) {
            sb.append(" [");
            sb.append(array[n]);
            for (int n2 = n + 1; n2 < array.length; ++n2) {
                sb.append(", ");
                sb.append(array[n2]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
