/*
 * Final class whose only members are final overrides of equals and hashCode.
 */
package unnamed;

public final class EqualityHolderA {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
