package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter2 {

    /**
     * Returns the string created by populating the {@code template} with the given {@code args}.
     */
    public static String format(String template, Object... args) {
        // 1. The Capacity Optimization
        // Pre-allocate memory to prevent StringBuilder from needing to resize/copy.
        // Multiply args by 16 as a rough heuristic for the average length of a stringified argument.
        int argsLength = args.length;
        int estimatedCapacity = template.length() + (argsLength * 16);
        StringBuilder builder = new StringBuilder(estimatedCapacity);

        int templateStart = 0;
        int i = 0;

        // 2. Loop & Insert
        // Walk the template, replacing the next placeholder with the next argument.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            // Append the literal text before the placeholder, then the converted argument
            builder.append(template, templateStart, placeholderStart)
                   .append(lenientToString(args[i]));

            // Jump over the length of the placeholder itself and move to the next argument
            templateStart = placeholderStart + 2;
            i++;
        }

        // Append any remaining literal text after the final placeholder
        builder.append(template, templateStart, template.length());

        // 3. Trailing Args
        // If more arguments were provided than there were placeholders, append them in 
        // the format: " [ex1, ex2, ex3]"
        if (i < args.length) {
            String separator = " [";
            for (; i < args.length; i++) {
                builder.append(separator)
                        .append(lenientToString(args[i]));
                separator = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Returns the string representation of an object, or a description naming the object
     * and the exception if the object's {@code toString()} method throws an exception.
     */
    public static String lenientToString(Object x) {
        if (x == null) {
            return "null";
        }
        try {
            return x.toString();
        } catch (Exception e) {
            // Default toString() behavior — see Object.toString()
            String className = x.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(x));
            String objectToString = StringConcat.join(className, "@", hash,
                    new StringBuilder(className.length() + 1 + String.valueOf(hash).length()));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for " + objectToString, e);
            String exceptionName = e.getClass().getName();
            StringBuilder result = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
            Utils2.appendAll(result, "<", objectToString, " threw ", exceptionName);
            return result.append(">").toString();
        }
    }
}
