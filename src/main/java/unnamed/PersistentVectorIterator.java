/*
 * Iterates the ConcatenatedList positions selected by a packed int, casting each element with the
 * descriptor's elementClass. A position below the head's size is read from head; any later one is
 * read from tail at the position minus that size.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
   public final ConcatenatedList owner;
   public final LogTagDescriptor type;
   public int index;
   public int bitmap;

   /**
    * The shift amount is 5 + index, because + binds tighter than >>>. E.g. 515 gives index 3 and
    * bitmap 515 >>> 8 = 2, so next() yields position 3, then 5, and then hasNext() is false.
    */
   public PersistentVectorIterator(ConcatenatedList owner, LogTagDescriptor itemsType, int size) {
      this.owner = owner;
      this.type = itemsType;
      // The low five bits hold the first index, the rest mark the following positions.
      this.bitmap = size >>> 5 + (this.index = size & 31);
   }

   @Override
   public final boolean hasNext() {
      boolean more;
      if (this.index >= 0) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   @Override
   public final Object next() {
      int current = this.index;
      ConcatenatedList list = this.owner;
      BaseSingleton head = list.head;
      int headSize = head.size();
      int tailIndex = current - headSize;
      Object element;
      if (tailIndex >= 0) {
         element = list.tail.get(tailIndex);
      } else {
         element = head.get(current);
      }

      Object result = type.elementClass.cast(element);
      int remaining = this.bitmap;
      if (remaining != 0) {
         // The gap to the next position is the count of trailing zeros plus one; with bitmap 2 the
         // gap is 2.
         current = Integer.numberOfTrailingZeros(remaining) + 1;
         this.bitmap >>>= current;
         this.index += current;
      } else {
         this.index = -1;
      }

      return result;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
