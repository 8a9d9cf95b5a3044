/*
 * Formats a template by replacing each "%s", left to right, with the next argument's string form,
 * without failing on bad arguments. A null argument prints as "null". An argument whose toString
 * throws is logged as a warning and shown as its class name and identity hash together with the
 * exception's class. The argument array is overwritten in place with these strings before
 * formatting begins.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter2 {
    public static String lenientFormat(String str, Object... objArr) {
        String obj;
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = objArr.length;
            if (i2 >= length) {
                break;
            }
            Object obj2 = objArr[i2];
            if (obj2 == null) {
                obj = "null";
            } else {
                try {
                    obj = obj2.toString();
                } catch (Exception e) {
                    String str2 = obj2.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj2));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    obj = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i2] = obj;
            i2++;
        }
        // The initial capacity allows 16 characters per argument; the builder grows if that is not
        // enough.
        StringBuilder sb = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i >= length2) {
                break;
            }
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i3, indexOf);
            sb.append(objArr[i]);
            i++;
            i3 = indexOf + 2;
        }
        // Examples: ("a %s b %s", 1) gives "a 1 b %s", because placeholders beyond the last
        // argument stay as text, and ("x %s", 1, 2) gives "x 1 [2]".
        sb.append((CharSequence) str, i3, str.length());
        // Arguments without a placeholder are appended in brackets.
        if (i < length2) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int i4 = i + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
