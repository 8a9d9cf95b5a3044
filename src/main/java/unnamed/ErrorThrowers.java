/*
 * Static methods that each throw on every call, so a caller can raise a specific exception type in
 * a single call. None of them returns normally, despite the void signatures.
 */
package unnamed;

import java.util.NoSuchElementException;
import org.apache.commons.math3.exception.NoDataException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.xmlbeans.impl.values.XmlValueOutOfRangeException;

/**
 * Static helpers that always throw.
 */
public final class ErrorThrowers {

    public static void failOutOfRange() {
        throw new XmlValueOutOfRangeException();
    }

    /**
     * Mutates the caller's partly built message before throwing; for example, sb holding "bad ("
     * and idx 3 gives the message "bad (3)".
     */
    public static void failWithIndex(int idx, StringBuilder sb) {
        sb.append(idx);
        sb.append(')');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithValues(Object first, Object second) {
        // Both values are joined through string conversion, so null arguments show up as "null"
        // instead of failing.
        throw new IllegalArgumentException("" + first + second);
    }

    public static void failError(String msg) {
        // Throws Error, not an Exception subclass, so catch blocks for Exception will not stop it.
        throw new Error(msg);
    }

    public static void failWithCause(String msg, Object value, Throwable cause) {
        // The message is msg followed by the string form of value; the cause is kept so its stack
        // trace stays attached.
        throw new IllegalStateException(new StringBuilder(msg).append(value).toString(), cause);
    }

    public static void failNoData(Localizable loc) {
        throw new NoDataException(loc);
    }

    public static void failNullArgument(Localizable loc, Object[] args) {
        throw new NullArgumentException(loc, args);
    }

    public static void failIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void failIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void failIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void failNoSuchElement(String msg) {
        throw new NoSuchElementException(msg);
    }
}
