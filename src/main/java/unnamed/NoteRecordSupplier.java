/*
 * Reads one field of a captured NoteRecord each time get is called, chosen by selector: row,
 * column, flags, shape id, or the author for 4 and any other value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NoteRecord;

public final class NoteRecordSupplier implements Supplier {
   public final int selector;
   public final NoteRecord record;

   public NoteRecordSupplier(NoteRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      NoteRecord record = this.record;
      switch (selector) {
         case 0:
            // Each value is read fresh, so later changes to the record show up in later calls.
            return record.getRow();
         case 1:
            return record.getColumn();
         case 2:
            return record.getFlags();
         case 3:
            return record.getShapeId();
         default:
            return record.getAuthor();
      }
   }
}
