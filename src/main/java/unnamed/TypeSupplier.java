/*
 * Supplies a value by type: type 0 gives a new callback object on every call, and any other type
 * gives the boxed int 300000000.
 */
package unnamed;

public final class TypeSupplier implements Provider6 {
   public final byte type;

   public TypeSupplier(byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      switch (type) {
         case 0:
            return new NoOpCallback();
         default:
            return 300_000_000;
      }
   }
}
