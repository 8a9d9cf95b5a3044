/*
 * Supplies one value of a RecalcIdRecord on each get call: kind 0 passes the record to the static
 * helper a, and any other kind returns its engine id.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecalcIdRecord;

public final class RecalcIdRecordSupplier implements Supplier {
    public final int kind;
    public final RecalcIdRecord record;

    public RecalcIdRecordSupplier(RecalcIdRecord recalcIdRecord, int i) {
        this.kind = i;
        this.record = recalcIdRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        RecalcIdRecord recalcIdRecord = this.record;
        switch (i) {
            case 0:
                return RecalcIdRecord.a(recalcIdRecord);
            default:
                return recalcIdRecord.getEngineId();
        }
    }
}
