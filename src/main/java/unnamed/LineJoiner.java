/*
 * Builds one string from a list by appending each element's text, using CharSequences as they are
 * and other values through toString. A newline goes between neighbouring elements and none at the
 * end. For example, ["a", 1] gives "a\n1", and an empty list gives an empty string.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

/** Joins the string forms of a list's elements, separated by newlines. */
public final class LineJoiner {
    public static String joinLines(AbstractList list) {
        Iterator iterator = list.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // A null element throws NullPointerException, which the IOException handler below
                // does not catch.
                Objects.requireNonNull(element);
                ((Appendable) stringBuilder).append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) "\n");
                    element = iterator.next();
                    Objects.requireNonNull(element);
                    ((Appendable) stringBuilder).append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                }
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            // On an IOException from append, the error is logged and null is returned instead of a
            // string.
            ErrorLogger.log(e);
            return null;
        }
    }
}
