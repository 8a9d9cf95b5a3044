/*
 * Supplier bound to a DBCellRecord that returns whatever one of two static DBCellRecord methods
 * yields for the stored record, with type 0 selecting one and every other code the other.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DBCellRecord;

public final class DBCellSupplier
implements Supplier {
    public final int type;
    public final DBCellRecord record;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return DBCellRecord.a(this.record);
            }
        }
        return DBCellRecord.b(this.record);
    }

    public DBCellSupplier(DBCellRecord record, int type) {
        this.type = type;
        this.record = record;
    }
}
