/*
 * Supplier that reads one field of an HSSF RowRecord, chosen by the type code. In order these are
 * row number, first and last column, height, optimize value, a value from a static RowRecord
 * method, option flags, outline level and second option flags; any code beyond 8 gives the XF
 * index. Each call reads the record again, so changes made to it show up on the next get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RowRecord;

public final class RowRecordSupplier
implements Supplier {
    public final int type;
    public final RowRecord record;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return this.record.getRowNumber();
            }
            case 1: {
                return this.record.getFirstCol();
            }
            case 2: {
                return this.record.getLastCol();
            }
            case 3: {
                return this.record.getHeight();
            }
            case 4: {
                return this.record.getOptimize();
            }
            case 5: {
                return RowRecord.a(this.record);
            }
            case 6: {
                return this.record.getOptionFlags();
            }
            case 7: {
                return this.record.getOutlineLevel();
            }
            case 8: {
                return this.record.getOptionFlags2();
            }
        }
        return this.record.getXFIndex();
    }

    public RowRecordSupplier(RowRecord record, int type) {
        this.type = type;
        this.record = record;
    }
}
