/*
 * Static helpers that join strings and fill collections in argument order; most return a fresh
 * String, but the StringBuilder ones add to the caller's builder and leave the text in it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * Small string and list helpers shared by the app's code: each joins its arguments in the order
 * given.
 */
public final class SdkUtils {

    /**
     * Collections.addAll adds the items one by one in array order; its boolean result is dropped,
     * so the caller cannot tell whether the collection changed.
     */
    public static void addAll(Collection<String> collection, String... items) {
        Collections.addAll(collection, items);
    }

    /**
     * startBuilder, buildTextPair and builderOf do the same thing; the builder is returned so that
     * one of the append helpers below can finish it.
     */
    public static StringBuilder startBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder buildTextPair(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String str) {
        return sb.append(value).append(str).toString();
    }

    /**
     * Despite its name, this takes a long, so an int argument widens to a long without loss.
     */
    public static String appendIntAndBuild(StringBuilder sb, long value, String str) {
        return sb.append(value).append(str).toString();
    }

    public static String appendTextAndInt(StringBuilder sb, String str, int value) {
        return sb.append(str).append(value).toString();
    }

    /**
     * before goes ahead of the number: a builder holding "x=" with value 5, before "[" and after
     * "]" gives "x=[5]".
     */
    public static String appendIntBetween(StringBuilder sb, int value, String before, String after) {
        return sb.append(before).append(value).append(after).toString();
    }

    public static String appendPair(String str, String str2) {
        return str + str2;
    }

    public static String joinTwo(String str, String str2) {
        return str + str2;
    }

    public static String appendTriple(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String joinThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * String concatenation writes a null argument as "null", so join(null, ":", 3) gives "null:3".
     */
    public static String join(Object obj, String str, Object obj2) {
        return obj + str + obj2;
    }
}
