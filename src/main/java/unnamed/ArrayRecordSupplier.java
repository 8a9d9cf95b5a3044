/*
 * Wraps one ArrayRecord as a Supplier, and the type code set at construction decides which value
 * get() yields.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ArrayRecord;

public final class ArrayRecordSupplier implements Supplier {
    /**
     * Branch selector: 0 returns getRange(), 1 calls ArrayRecord.b, 2 calls ArrayRecord.a, and any
     * other value calls ArrayRecord.c, each given the target.
     */
    public final int type;
    public final ArrayRecord target;

    public ArrayRecordSupplier(ArrayRecord arrayRecord, int i) {
        this.type = i;
        this.target = arrayRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.type) {
            case 0:
                return this.target.getRange();
            case 1:
                return ArrayRecord.b(this.target);
            case 2:
                return ArrayRecord.a(this.target);
            default:
                return ArrayRecord.c(this.target);
        }
    }
}
