/*
 * Static helpers that read a list element counted from its end, join three strings, and throw
 * IllegalStateException either bare, with a message, or with a built message and a cause.
 */
package unnamed;

import java.util.ArrayList;

public final class CryptoHelper {
    /**
     * i counts back from the end, so i = 1 gives the last element; i = 0 or i larger than the size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Never returns normally; each object is appended in its string form, so a null argument shows
     * up as "null" in the message.
     */
    public static void throwWithMessage(Object obj, Object obj2, Object obj3, Throwable th) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        stringBuilder.append(obj3);
        throw new IllegalStateException(stringBuilder.toString(), th);
    }

    public static void throwIllegal(String str) {
        throw new IllegalStateException(str);
    }
}
