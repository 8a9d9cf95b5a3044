/*
 * Supplier that reads one field of a DConRefRecord, chosen by the mode fixed at construction. Each
 * get() call reads the record again, so it returns the record's current value rather than a
 * snapshot taken at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DConRefRecord;

public final class DConRefRecordGetter implements Supplier {

    public final int mode;
    public final DConRefRecord record;

    public DConRefRecordGetter(DConRefRecord dConRefRecord, int i) {
        this.mode = i;
        this.record = dConRefRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Modes 0 to 3 box the row and column bounds as Integer, and 4 and 5 return the static a
        // and b results for the record. Any other mode, such as 6 or -1, returns the readable
        // path.
        switch(mode) {
            case 0:
                return Integer.valueOf(record.getFirstRow());
            case 1:
                return Integer.valueOf(record.getLastRow());
            case 2:
                return Integer.valueOf(record.getFirstColumn());
            case 3:
                return Integer.valueOf(record.getLastColumn());
            case 4:
                return DConRefRecord.a(record);
            case 5:
                return DConRefRecord.b(record);
            default:
                return record.getReadablePath();
        }
    }
}
