package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.xmlbeans.impl.schema.SchemaDependencies;

/**
 * Predicate whose kind byte picks the test: kind 0 compares the stored string with a map entry's
 * value, and any other kind passes the string and the object, cast to a List, to
 * SchemaDependencies.d.
 */
public final class EntryValueMatcher implements Predicate {
   public final byte kind;
   public final String value;

   public EntryValueMatcher(String str, byte kind) {
      this.kind = kind;
      this.value = str;
   }

   @Override
   public final boolean test(Object obj) {
      byte i = this.kind;
      String str = this.value;
      switch(i) {
      case 0:
         // String.equals returns false for a null value; a non-Map.Entry argument throws
         // ClassCastException.
         return str.equals(((Map.Entry) obj).getValue());
      default:
         return SchemaDependencies.d(str, (List) obj);
      }
   }
}
