/*
 * Stateless static helpers that fold repeated expressions into single calls: string building with
 * StringBuilder, list access counted from the end, small arithmetic, map and table inserts, and
 * one step that stores a value through MmkvUtils before returning a LiveEventBus channel. Nothing
 * is shared between methods; each works only on its arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.mg.base.MmkvUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public abstract class Helpers {

      public static boolean typeUrlEquals(ProtoParametersSerialization obj, String s) {
      return obj.getKeyTemplate().getTypeUrl().equals(s);
   }
      /**
       * Integer division truncates toward zero before n4 is added, so (10, 3, 2, 1) gives 7 / 2 =
       * 3, then 4; an n3 of zero throws ArithmeticException.
       */
      public static int scaledOffset(int n, int n2, int n3, int n4) {
      return (n - n2) / n3 + n4;
   }
      /**
       * n counts from the end: 1 gives the last element and size gives the first, while 0 or
       * anything above size throws IndexOutOfBoundsException.
       */
      public static Object getFromEnd(int n, List list) {
      return list.get(list.size() - n);
   }
      public static double multiplyAdd(double a, double b, double c, double d) {
      return a * b * c + d;
   }
      /**
       * Only a and b are multiplied; c and d are added, so (2, 3, 4, 5) gives 6 + 4 + 5 = 15.
       */
      public static int multiplyAddInt(int a, int b, int c, int d) {
      return a * b + c + d;
   }
      /**
       * Boolean.hashCode is 1231 for true and 1237 for false, so (1, 31, true) gives 1232 * 31 =
       * 38192.
       */
      public static int hashScale(int n, int n2, boolean bl) {
      return (Boolean.hashCode(bl) + n) * n2;
   }
      /**
       * The store runs first and its result is ignored; the returned Observable depends only on
       * eventKey and clazz.
       */
      public static Observable storeAndObserve(Context context, String string, String key, String eventKey, Class clazz) {
      MmkvUtils.getInstance(context).putString(string, key);
      return LiveEventBus.get(eventKey, clazz);
   }
      /**
       * Uses the same end-relative index as getFromEnd but removes the element, shifting later
       * ones left, and returns it.
       */
      public static Object removeAt(int n, List list) {
      return list.remove(list.size() - n);
   }
      public static String concatLong(long l, String string, String string2) {
      return new StringBuilder(string).append(l).append(string2).toString();
   }
      public static String appendResString(Context context, int n, StringBuilder builder, String string) {
      builder.append(context.getString(n));
      builder.append(string);
      return builder.toString();
   }
      public static String appendTypeUrl(ProtoParametersSerialization obj, StringBuilder sb) {
      sb.append(obj.getKeyTemplate().getTypeUrl());
      return sb.toString();
   }
      /**
       * Appending the Class object uses its toString, which prefixes "class " or "interface ",
       * unlike appendClassName, which appends the bare getName result.
       */
      public static String concatClassName(Class clazz, String string) {
      return new StringBuilder(string).append(clazz).toString();
   }
      public static String appendClassName(Class clazz, StringBuilder sb, String string) {
      sb.append(clazz.getName());
      sb.append(string);
      return sb.toString();
   }
      public static String concatCharInt(String string, int n, char c) {
      return new StringBuilder(string).append(n).append(c).toString();
   }
      public static String concatUri(String string, Uri obj) {
      return new StringBuilder(string).append(obj).toString();
   }
      public static String concatFour(String string, String string2, String string3, String string4) {
      return new StringBuilder(string).append(string2).append(string3).append(string4).toString();
   }
      /**
       * Negative values print as two's complement, so -1 appends "ffffffff".
       */
      public static String appendHex(StringBuilder sb, int n, String string) {
      sb.append(Integer.toHexString(n));
      sb.append(string);
      return sb.toString();
   }
      public static String appendLongChar(StringBuilder sb, long l, char c) {
      sb.append(l);
      sb.append(c);
      return sb.toString();
   }
      public static String appendBoolChar(StringBuilder sb, boolean flag, char c) {
      sb.append(flag);
      sb.append(c);
      return sb.toString();
   }
      public static String concatOkioPath(okio.Path obj, String string) {
      return new StringBuilder(string).append(obj).toString();
   }
      /**
       * Both ints are autoboxed to Integer; if key1 equals key2 the second put overwrites the
       * first, leaving v1.
       */
      public static void putTwoEntries(int i, HashMap map, String key1, int v1, String key2) {
      map.put(key1, i);
      map.put(key2, v1);
   }
      public static void putIntKey(int i, Hashtable hashtable, String value) {
      hashtable.put(new Integer(i), value);
   }
      public static void appendResource(Context context, int n, StringBuilder sb, String string) {
      sb.append(context.getString(n));
      sb.append(string);
   }
      /**
       * Pixels are stored as boxed packed color ints; coordinates outside the bitmap make getPixel
       * throw IllegalArgumentException.
       */
      public static void addPixel(Bitmap bitmap, int x, int y, ArrayList list) {
      list.add(Integer.valueOf(bitmap.getPixel(x, y)));
   }
      public static void appendClassNameTo(Class cls, StringBuilder sb, String string) {
      sb.append(cls.getName());
      sb.append(string);
   }

}
