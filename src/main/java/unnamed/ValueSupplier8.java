/*
 * Opcode 0 returns the config pair supplied by a holder's provider; any other opcode returns the
 * value of the first entry in a list.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier8 implements t83 {
   public final byte opcode;
   public final Object source;

   public ValueSupplier8(Object source, byte opcode) {
      this.opcode = opcode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.opcode) {
         case 0:
            return (ConfigPair)((ConfigHolder)this.source).configProvider.get();
         default:
            // An empty list throws IndexOutOfBoundsException here.
            return ((ValueEntry) ((List)this.source).get(0)).getValue();
      }
   }
}
