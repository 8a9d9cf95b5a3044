package unnamed;

/**
 * Value type whose equals and hashCode both throw NullPointerException whenever called.
 */
public final class OpaqueValue2 {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
