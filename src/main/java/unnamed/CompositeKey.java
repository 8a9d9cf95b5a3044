/*
 * Value key built from a ConfigBuilder that compares and hashes four fields: two strings, a
 * KeyType and KeyParams. equals and hashCode use the same nine-slot layout with null in five
 * places, so keys that are equal also hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
   public final String first;
   public final KeyType second;
   public final String third;
   public final KeyParams fourth;

   public CompositeKey(ConfigBuilder builder) {
      super();
      // The casts pull typed values out of the builder; a builder field holding another type
      // throws ClassCastException here.
      this.first = (String)builder.first;
      this.second = (KeyType)builder.second;
      this.third = (String)builder.third;
      this.fourth = (KeyParams)builder.fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CompositeKey)) {
         return false;
      } else {
         CompositeKey that = (CompositeKey)other;
         // Only the four fields can differ between keys; the remaining slots compare null with
         // null in the same positions that hashCode fills with null.
         return Equality.equal(this.first, that.first)
            && Equality.equal(null, null)
            && Equality.equal(this.second, that.second)
            && Equality.equal(null, null)
            && Equality.equal(this.third, that.third)
            && Equality.equal(this.fourth, that.fourth)
            && Equality.equal(null, null)
            && Equality.equal(null, null)
            && Equality.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(
         new Object[]{
            this.first,
            null,
            this.second,
            null,
            this.third,
            this.fourth,
            null,
            null,
            null
         }
      );
   }
}
