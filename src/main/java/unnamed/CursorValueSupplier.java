/*
 * Captures a cursor, a source and an offset/count pair so that a later get call can run one of
 * three static Cursor helpers with them, chosen by mode. Nothing runs at construction, so all work
 * and any failure happen on get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorValueSupplier implements Supplier {
   public final int mode;

   public final Cursor cursor;

   /**
    * Must be a char[] for modes 0 and 1 and a Cursor for every other mode. A mismatch surfaces as
    * ClassCastException inside get, not in the constructor.
    */
   public final Object source;

   public final int offset;

   public final int count;

   public CursorValueSupplier(Cursor cursor, Object source, int offset,
      int count, int mode) {
      this.mode = mode;
      this.cursor = cursor;
      this.source = source;
      this.offset = offset;
      this.count = count;
   }

   @Override
   public final java.lang.Object get() {
      int mode = this.mode;
      int count = this.count;
      int offset = this.offset;
      Object source = this.source;
      Cursor cursor = this.cursor;
      // offset and count go to the chosen helper unchanged, in that order after the cursor and
      // source.
      switch (mode) {
         case 0:
         return Cursor.f1(
          cursor,
          (char[]) source,
          offset,
          count
      );
         case 1:
         return Cursor.g(
          cursor,
          (char[]) source,
          offset,
          count
      );
         default:
         return Cursor.t0(
          cursor,
          (Cursor) source,
          offset,
          count
      );
      }
   }
}
