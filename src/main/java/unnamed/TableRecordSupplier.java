/*
 * Reads one value from the captured TableRecord on each get. Type 0 returns the range and type 1
 * the flags; types 2 and 3 and every other value go through static helpers c, b and a.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableRecord;

public final class TableRecordSupplier implements Supplier {
    public final int $type;
    public final TableRecord tableRecord;

    public TableRecordSupplier(TableRecord tableRecord, int type) {
        this.$type = type;
        this.tableRecord = tableRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Any type outside 0 to 3 reaches helper a, so an unexpected selector quietly returns that
        // helper's value.
        switch (this.$type) {
            case 0:
                return this.tableRecord.getRange();
            case 1:
                return this.tableRecord.getFlags();
            case 2:
                return TableRecord.c(this.tableRecord);
            case 3:
                return TableRecord.b(this.tableRecord);
            default:
                return TableRecord.a(this.tableRecord);
        }
    }
}
