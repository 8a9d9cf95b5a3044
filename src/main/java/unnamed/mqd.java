/*
 * String helpers: a() fills %s placeholders in order without letting a failing toString escape,
 * and b() reports true for null or empty text.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class mqd {
    public static String a(String template, Object... args) {
        String text;
        // Each argument in the caller's array is replaced in place by its text. A toString that
        // throws is logged as a warning and replaced by a marker naming the class, the identity
        // hash and the exception type.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                if (arg == null) {
                    text = "null";
                } else {
                    text = arg.toString();
                }
            } catch (Exception e) {
                String identity = CryptoHelper.concat3(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                text = FieldSpec.concat5("<", identity, " threw ", e.getClass().getName(), ">");
            }
            args[i] = text;
        }
        // The initial capacity is the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        // Substitution stops at the first missing %s. For example, template "a %s b" with args x,
        // y yields "a x b [y]". Leftover arguments are appended in brackets, and surplus %s
        // markers stay as written.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(args[argIndex]);
            argIndex++;
            start = indexOf + 2;
        }
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int j = argIndex + 1; j < args.length; j++) {
                sb.append(", ");
                sb.append(args[j]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static boolean b(String s) {
        if (s == null || s.isEmpty()) {
            return true;
        }
        return false;
    }
}
