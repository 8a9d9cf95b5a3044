/*
 * Static string helpers. appendThree and appendChar add their arguments to a caller-supplied
 * StringBuilder without clearing it and return its whole contents; with sb holding "x",
 * appendThree("a", "b", "c", sb) returns "xabc". throwIllegalArgument always throws, with value
 * followed by obj as the message.
 */
package unnamed;

public final class CryptoKeyAdapter {
    public static String appendThree(String a, String b, String c, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static void throwIllegalArgument(Object obj, String value) {
        throw new IllegalArgumentException(new StringBuilder(value).append(obj).toString());
    }
}
