/*
 * A RandomAccess list type for double elements built on ProtoArrayList, whose constructor passes
 * false to its parent.
 */
package unnamed;

import java.util.RandomAccess;

public final class DoubleArrayList2 extends ProtoArrayList implements RandomAccess {

   @Override
   public final void removeAt(int index) {
      throw null;
   }

   public final void add(double element) {
      throw null;
   }

   protected DoubleArrayList2() {
      super(false);
   }
}
