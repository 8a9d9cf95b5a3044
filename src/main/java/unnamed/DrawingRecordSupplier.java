/*
 * A Supplier over one DrawingRecord that returns either its raw record data or the result of
 * DrawingRecord.a on it.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingRecord;

public final class DrawingRecordSupplier implements Supplier {
    public final int selector;
    public final DrawingRecord record;

    public DrawingRecordSupplier(DrawingRecord drawingRecord, int i) {
        this.selector = i;
        this.record = drawingRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Only selector 0 returns getRecordData(). Every other value goes to the static helper.
        switch (this.selector) {
            case 0:
                return this.record.getRecordData();
            default:
                return DrawingRecord.a(this.record);
        }
    }
}
