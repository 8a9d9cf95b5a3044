/*
 * Collects small static helpers for string building, list and map updates, integer arithmetic and
 * field-descriptor construction. Each one performs a fixed sequence of calls that callers would
 * otherwise repeat. All members are static and act only on their arguments.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_language_id_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ValueHelpers {
    /**
     * Counts from the end: i of 1 gives the last character, so "abc" with 1 gives 'c'. An i of 0
     * or greater than the length throws StringIndexOutOfBoundsException.
     */
    public static char charFromEnd(int i, String str) {
        return str.charAt(str.length() - i);
    }

    /**
     * The first argument trims from the end and the second from the start. For example, "hello"
     * with (1, 2) gives substring(2, 4), which is "ll". The call throws if the two together exceed
     * the length.
     */
    public static String substringTrimmed(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    /**
     * A null string is appended as the text null, not skipped.
     */
    public static void appendThree(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The int argument selects List.remove(int), so this removes by position: i of 1 removes the
     * last element, and an empty list throws.
     */
    public static void removeFromEnd(int i, List list) {
        list.remove(list.size() - i);
    }

    /**
     * The returned string is the whole builder, including anything it held before these appends.
     */
    public static String appendThreeAndBuild(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void addFourStrings(ArrayList arrayList, String str, String str2, String str3, String str4) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
        arrayList.add(str4);
    }

    public static void appendIntAndThree(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static String appendFourAndBuild(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The int goes between the two strings: (7, "a=", ";") gives "a=7;". The builder is returned
     * for further appends.
     */
    public static StringBuilder newBuilderIntStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static String concatIntAndStrings(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Integer.hashCode(i) is i itself, so this is (i + i2) * i3, which wraps on overflow. For
     * example, (1, 2, 31) gives 93.
     */
    public static int hashMix(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static StringBuilder newBuilderFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The int goes after the third string: (5, "a", "b", "c", "d") gives "abc5d".
     */
    public static StringBuilder newBuilderIntAndStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    /**
     * Multiplication happens before the truncating division. For example, (3, 10, 4, 1, 5) gives
     * 30 / 4 = 7, plus 1 = 8, then the larger of 8 and 5 is 8. A zero divisor throws
     * ArithmeticException.
     */
    public static int maxScaledOffset(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    /**
     * (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    public static String concatWithInts(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Division happens first, so the remainder is lost: (7, 2, 3, 1) gives 3 * 3 + 1 = 10. A zero
     * divisor throws ArithmeticException.
     */
    public static int scaledOffset(int i, int i2, int i3, int i4) {
        return (i / i2) * i3 + i4;
    }

    /**
     * A null string throws NullPointerException, and the product wraps on overflow.
     */
    public static int hashStringMix(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * If num equals i, the second put replaces the first value. The boxed key of the second entry
     * is returned.
     */
    public static Integer putTwoEntries(HashMap hashMap, Integer num, String str, int i, String str2) {
        hashMap.put(num, str);
        Integer valueOf = Integer.valueOf(i);
        hashMap.put(valueOf, str2);
        return valueOf;
    }

    public static int lengthPlusOffsets(int i, int i2, String str) {
        return str.length() + i + i2;
    }

    /**
     * Differs from buildIntFieldDescriptor only in the property class used. The builder gains one
     * property and is built at once.
     */
    public static FieldDescriptor buildByteFieldDescriptor(int i, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }

    public static String appendObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static FieldDescriptor buildIntFieldDescriptor(int i, FieldDescriptor.Builder builder) {
        zzai property = new zzai();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }
}
