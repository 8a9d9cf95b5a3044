/*
 * Orders map entries by their String keys using compareNullable. A non-String key fails the cast.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
   public final int compare(Object first, Object second) {
      return PrimitiveKind.compareNullable((String)((Map.Entry)first).getKey(), (String)((Map.Entry)second).getKey());
   }
}
