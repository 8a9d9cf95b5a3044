/*
 * Holds one key and a mutable value for a sorted map, ordered by key. It follows the Map.Entry
 * rules for equality and hashing, so it can match other entry implementations. Changing the value
 * first calls h on the owning mid.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
   public final Comparable key;
   public final mid owner;
   public Object value;

   public SortedMapEntry(mid owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object obj) {
      // This entry's key must not be null. Comparing with any other entry type throws
      // ClassCastException.
      return this.key.compareTo(((SortedMapEntry)obj).key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object mine = this.getKey();
            Object theirs = entry.getKey();
            // Keys and values are compared with null-safe equals. An entry for key a with a null
            // value therefore equals any Map.Entry whose key is a and whose value is null.
            if (mine == null ? theirs == null : mine.equals(theirs)) {
               mine = this.getValue();
               theirs = entry.getValue();
               if (mine == null) {
                  return theirs == null;
               }

               return mine.equals(theirs);
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable currentKey = this.key;
      int valueHash = 0;
      int keyHash;
      if (currentKey == null) {
         keyHash = 0;
      } else {
         keyHash = currentKey.hashCode();
      }

      Object currentValue = this.value;
      if (currentValue != null) {
         valueHash = currentValue.hashCode();
      }

      // The key hash is XORed with the value hash, and a null counts as 0. For example, key 1 with
      // value 3 gives 1 XOR 3, which is 2.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      int ignored = mid.g;
      // h is called before anything changes, so if it throws, the old value stays in place.
      this.owner.h();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      // String.valueOf writes a null key or value as the text null instead of throwing.
      String keyText = String.valueOf(this.key);
      String valueText = String.valueOf(this.value);
      return CryptoHelper.concat3(keyText, "=", valueText);
   }
}
