/*
 * Rejects a map entry with a null key or value, naming which side is null; a null key with value 7
 * gives the message "null key in entry: null=7".
 */
package unnamed;

public final class EntryNullChecks {
   public EntryNullChecks() {}

   public static void checkEntry(Object key, Object value) {
      if(key == null) {
         MultiTypeHandler.throwNullPointer("null key in entry: null=" + String.valueOf(value));
      } else if(value == null) {
         String keyText = key.toString();
         String message = CryptoHelper.concat3("null value in entry: ", keyText, "=null");
         MultiTypeHandler.throwNullPointer(message);
      }
   }
}
